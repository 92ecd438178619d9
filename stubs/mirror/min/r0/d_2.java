/*
 * Both a and Button throw NullPointerException instead of composing a Material button.
 */
package r0;

/** Mirror (compile time only) of androidx.compose.material3.ButtonKt; see stubs/mapping.txt. */
public abstract class d_2 {
    protected d_2() { }
    public static void a(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, L0.c2_2 p3, androidx.compose.material3.ButtonColors p4, androidx.compose.material3.ButtonElevation p5, b0.BorderStroke p6, androidx.compose.foundation.layout.PaddingValues p7, androidx.compose.foundation.interaction.MutableInteractionSource p8, kotlin.jvm.functions.Function3 p9, androidx.compose.runtime.Composer p10, int p11, int p12) { throw null; }
    public static void Button(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, L0.c2_2 p3, androidx.compose.material3.ButtonColors p4, androidx.compose.material3.ButtonElevation p5, b0.BorderStroke p6, androidx.compose.foundation.layout.PaddingValues p7, androidx.compose.foundation.interaction.MutableInteractionSource p8, kotlin.jvm.functions.Function3 p9, androidx.compose.runtime.Composer p10, int p11, int p12) { throw null; }
}
