/*
 * Both methods throw a NullPointerException, whereas Compose draws an editable text field and
 * reports edits through the value-change callback.
 */
package androidx.compose.foundation.text;

/** Mirror (javac only) of androidx.compose.foundation.text.BasicTextFieldKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class BasicTextFieldKt {
    protected BasicTextFieldKt() { }
    public static void BasicTextField(String p0, kotlin.jvm.functions.Function1 p1, androidx.compose.ui.Modifier p2, boolean p3, boolean p4, i1.F_2 p5, j0.x_2 p6, androidx.compose.foundation.text.KeyboardActions p7, boolean p8, int p9, int p10, androidx.compose.ui.text.input.VisualTransformation p11, kotlin.jvm.functions.Function1 p12, androidx.compose.foundation.interaction.MutableInteractionSource p13, androidx.compose.ui.graphics.Brush p14, kotlin.jvm.functions.Function3 p15, androidx.compose.runtime.Composer p16, int p17, int p18, int p19) { throw null; }
    public static void a(String p0, kotlin.jvm.functions.Function1 p1, androidx.compose.ui.Modifier p2, boolean p3, boolean p4, i1.F_2 p5, j0.x_2 p6, androidx.compose.foundation.text.KeyboardActions p7, boolean p8, int p9, int p10, androidx.compose.ui.text.input.VisualTransformation p11, kotlin.jvm.functions.Function1 p12, androidx.compose.foundation.interaction.MutableInteractionSource p13, androidx.compose.ui.graphics.Brush p14, kotlin.jvm.functions.Function3 p15, androidx.compose.runtime.Composer p16, int p17, int p18, int p19) { throw null; }
}
