package b0;

/** Mirror (compile time only) of androidx.compose.foundation.CanvasKt; see stubs/mapping.txt. */
public abstract class CanvasKt {
    protected CanvasKt() { }
    public static void Canvas(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function1 p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
}
