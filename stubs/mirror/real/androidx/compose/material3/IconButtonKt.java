/*
 * Both methods throw a NullPointerException instead of drawing a clickable button.
 */
package androidx.compose.material3;

/** Mirror (javac only) of androidx.compose.material3.IconButtonKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class IconButtonKt {
    protected IconButtonKt() { }
    public static void a(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.material3.IconButtonColors p3, androidx.compose.foundation.interaction.MutableInteractionSource p4, kotlin.jvm.functions.Function2 p5, androidx.compose.runtime.Composer p6, int p7, int p8) { throw null; }
    public static void IconButton(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.material3.IconButtonColors p3, androidx.compose.foundation.interaction.MutableInteractionSource p4, kotlin.jvm.functions.Function2 p5, androidx.compose.runtime.Composer p6, int p7, int p8) { throw null; }
}
