/*
 * Every method throws a NullPointerException, whereas Compose lays out and draws the given text.
 */
package androidx.compose.material3;

/** Mirror (javac only) of androidx.compose.material3.TextKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class TextKt {
    protected TextKt() { }
    public static void b(String p0, androidx.compose.ui.Modifier p1, long p2, long p3, androidx.compose.ui.text.font.FontStyle p4, androidx.compose.ui.text.font.FontWeight p5, n1.k_2 p6, long p7, t1.k_2 p8, androidx.compose.ui.text.style.TextAlign p9, long p10, int p11, boolean p12, int p13, int p14, kotlin.jvm.functions.Function1 p15, i1.F_2 p16, androidx.compose.runtime.Composer p17, int p18, int p19, int p20) { throw null; }
    public static void c(i1.d_2 p0, androidx.compose.ui.Modifier p1, long p2, long p3, androidx.compose.ui.text.font.FontStyle p4, androidx.compose.ui.text.font.FontWeight p5, n1.k_2 p6, long p7, t1.k_2 p8, androidx.compose.ui.text.style.TextAlign p9, long p10, int p11, boolean p12, int p13, int p14, java.util.Map p15, kotlin.jvm.functions.Function1 p16, i1.F_2 p17, androidx.compose.runtime.Composer p18, int p19, int p20, int p21) { throw null; }
    public static void Text(String p0, androidx.compose.ui.Modifier p1, long p2, long p3, androidx.compose.ui.text.font.FontStyle p4, androidx.compose.ui.text.font.FontWeight p5, n1.k_2 p6, long p7, t1.k_2 p8, androidx.compose.ui.text.style.TextAlign p9, long p10, int p11, boolean p12, int p13, int p14, kotlin.jvm.functions.Function1 p15, i1.F_2 p16, androidx.compose.runtime.Composer p17, int p18, int p19, int p20) { throw null; }
}
