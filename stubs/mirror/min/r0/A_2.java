package r0;

/** Mirror (compile time only) of androidx.compose.material3.ProgressIndicatorKt; see stubs/mapping.txt. */
public abstract class A_2 {
    protected A_2() { }
    public static void a(androidx.compose.ui.Modifier p0, long p1, float p2, long p3, int p4, androidx.compose.runtime.Composer p5, int p6, int p7) { throw null; }
}
