package x1;

/** Mirror (compile time only) of androidx.compose.ui.viewinterop.AndroidView_androidKt; see stubs/mapping.txt. */
public abstract class AndroidViewKt {
    protected AndroidViewKt() { }
    public static void AndroidView(kotlin.jvm.functions.Function1 p0, androidx.compose.ui.Modifier p1, kotlin.jvm.functions.Function1 p2, androidx.compose.runtime.Composer p3, int p4, int p5) { throw null; }
}
