/*
 * Both a and Surface throw NullPointerException instead of composing a Material surface.
 */
package r0;

/** Mirror (compile time only) of androidx.compose.material3.SurfaceKt; see stubs/mapping.txt. */
public abstract class H_2 {
    protected H_2() { }
    public static void a(androidx.compose.ui.Modifier p0, L0.c2_2 p1, long p2, long p3, float p4, float p5, b0.BorderStroke p6, kotlin.jvm.functions.Function2 p7, androidx.compose.runtime.Composer p8, int p9, int p10) { throw null; }
    public static void Surface(androidx.compose.ui.Modifier p0, L0.c2_2 p1, long p2, long p3, float p4, float p5, b0.BorderStroke p6, kotlin.jvm.functions.Function2 p7, androidx.compose.runtime.Composer p8, int p9, int p10) { throw null; }
}
