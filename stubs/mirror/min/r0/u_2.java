package r0;

/** Mirror (compile time only) of androidx.compose.material3.MaterialThemeKt; see stubs/mapping.txt. */
public abstract class u_2 {
    protected u_2() { }
    public static void a(androidx.compose.material3.ColorScheme p0, androidx.compose.material3.Shapes p1, r0.S_2 p2, kotlin.jvm.functions.Function2 p3, androidx.compose.runtime.Composer p4, int p5, int p6) { throw null; }
}
