package y1;

/** Mirror (compile time only) of androidx.compose.ui.window.AndroidDialog_androidKt; see stubs/mapping.txt. */
public abstract class a_2 {
    protected a_2() { }
    public static void a(kotlin.jvm.functions.Function0 p0, y1.g_2 p1, kotlin.jvm.functions.Function2 p2, androidx.compose.runtime.Composer p3, int p4, int p5) { throw null; }
}
