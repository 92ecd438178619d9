package i1;

/** Mirror (compile time only) of androidx.compose.ui.text.SpanStyle; see stubs/mapping.txt. */
public class y_2 {
    protected y_2() { }
    /**
     * Ignores all arguments; Compose's SpanStyle keeps them as its styling.
     */
    public y_2(long p0, long p1, androidx.compose.ui.text.font.FontWeight p2, androidx.compose.ui.text.font.FontStyle p3, androidx.compose.ui.text.font.FontSynthesis p4, n1.k_2 p5, String p6, long p7, androidx.compose.ui.text.style.BaselineShift p8, androidx.compose.ui.text.style.TextGeometricTransform p9, androidx.compose.ui.text.intl.LocaleList p10, long p11, t1.k_2 p12, androidx.compose.ui.graphics.Shadow p13, androidx.compose.ui.text.PlatformSpanStyle p14, androidx.compose.ui.graphics.drawscope.DrawStyle p15, int p16, kotlin.jvm.internal.DefaultConstructorMarker p17) { }
}
