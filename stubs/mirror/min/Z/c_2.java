/*
 * Method d throws NullPointerException here, unlike Compose.
 */
package Z;

/** Mirror (compile time only) of androidx.compose.animation.AnimatedVisibilityKt; see stubs/mapping.txt. */
public abstract class c_2 {
    protected c_2() { }
    public static void d(androidx.compose.foundation.layout.ColumnScope p0, boolean p1, androidx.compose.ui.Modifier p2, androidx.compose.animation.EnterTransition p3, androidx.compose.animation.ExitTransition p4, String p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8, int p9) { throw null; }
}
