package androidx.compose.ui.text;

/**
 * Mirror (javac only) of androidx.compose.ui.text.TextStyle; see stubs/mapping.txt.
 * It extends its spellings instead of the other way round, so that values of the real type (as Kotlin code and the library return them)
 * pass into every spelling; the members are declared on i1.F_2.
 */
public class TextStyle extends i1.TextStyle {
    protected TextStyle() { }
    /**
     * This constructor keeps no argument, while Compose's TextStyle stores them.
     */
    public TextStyle(long p0, long p1, androidx.compose.ui.text.font.FontWeight p2, androidx.compose.ui.text.font.FontStyle p3, androidx.compose.ui.text.font.FontSynthesis p4, n1.k_2 p5, String p6, long p7, androidx.compose.ui.text.style.BaselineShift p8, androidx.compose.ui.text.style.TextGeometricTransform p9, androidx.compose.ui.text.intl.LocaleList p10, long p11, t1.k_2 p12, androidx.compose.ui.graphics.Shadow p13, androidx.compose.ui.graphics.drawscope.DrawStyle p14, int p15, int p16, long p17, androidx.compose.ui.text.style.TextIndent p18, androidx.compose.ui.text.PlatformTextStyle p19, androidx.compose.ui.text.style.LineHeightStyle p20, int p21, int p22, androidx.compose.ui.text.style.TextMotion p23, int p24, kotlin.jvm.internal.DefaultConstructorMarker p25) { }
}
