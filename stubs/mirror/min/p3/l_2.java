/*
 * Calling a throws NullPointerException instead of composing Coil's image.
 */
package p3;

/** Mirror (compile time only) of coil.compose.SingletonSubcomposeAsyncImageKt; see stubs/mapping.txt. */
public abstract class l_2 {
    protected l_2() { }
    public static void a(Object p0, String p1, androidx.compose.ui.Modifier p2, kotlin.jvm.functions.Function4 p3, kotlin.jvm.functions.Function4 p4, kotlin.jvm.functions.Function4 p5, kotlin.jvm.functions.Function1 p6, kotlin.jvm.functions.Function1 p7, kotlin.jvm.functions.Function1 p8, androidx.compose.ui.Alignment p9, androidx.compose.ui.layout.ContentScale p10, float p11, androidx.compose.ui.graphics.ColorFilter p12, int p13, androidx.compose.runtime.Composer p14, int p15, int p16, int p17) { throw null; }
}
