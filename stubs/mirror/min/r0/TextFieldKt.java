/*
 * TextField throws NullPointerException here rather than composing the Material text field.
 */
package r0;

/** Mirror (compile time only) of androidx.compose.material3.TextFieldKt; see stubs/mapping.txt. */
public abstract class TextFieldKt {
    protected TextFieldKt() { }
    public static void TextField(String p0, kotlin.jvm.functions.Function1 p1, androidx.compose.ui.Modifier p2, boolean p3, boolean p4, i1.F_2 p5, kotlin.jvm.functions.Function2 p6, kotlin.jvm.functions.Function2 p7, kotlin.jvm.functions.Function2 p8, kotlin.jvm.functions.Function2 p9, kotlin.jvm.functions.Function2 p10, kotlin.jvm.functions.Function2 p11, kotlin.jvm.functions.Function2 p12, boolean p13, androidx.compose.ui.text.input.VisualTransformation p14, j0.x_2 p15, androidx.compose.foundation.text.KeyboardActions p16, boolean p17, int p18, int p19, androidx.compose.foundation.interaction.MutableInteractionSource p20, L0.c2_2 p21, r0.I_2 p22, androidx.compose.runtime.Composer p23, int p24, int p25, int p26, int p27) { throw null; }
}
