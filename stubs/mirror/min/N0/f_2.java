/*
 * In this stub each static method throws NullPointerException, whereas drawRoundRect in Compose
 * draws a rounded rectangle on the scope.
 */
package N0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.drawscope.DrawScope; see stubs/mapping.txt. */
public interface f_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
    long d();
    long getSize();
    float h1(float p0);
    static void a0(androidx.compose.ui.graphics.drawscope.DrawScope p0, long p1, long p2, long p3, long p4, androidx.compose.ui.graphics.drawscope.DrawStyle p5, float p6, androidx.compose.ui.graphics.ColorFilter p7, int p8, int p9, Object p10) { throw null; }
    static void drawRoundRect$default(androidx.compose.ui.graphics.drawscope.DrawScope p0, long p1, long p2, long p3, long p4, androidx.compose.ui.graphics.drawscope.DrawStyle p5, float p6, androidx.compose.ui.graphics.ColorFilter p7, int p8, int p9, Object p10) { throw null; }
    static void drawRoundRect$default(androidx.compose.ui.graphics.drawscope.DrawScope p0, androidx.compose.ui.graphics.Brush p1, long p2, long p3, long p4, float p5, androidx.compose.ui.graphics.drawscope.DrawStyle p6, androidx.compose.ui.graphics.ColorFilter p7, int p8, int p9, Object p10) { throw null; }
    static void Q0(androidx.compose.ui.graphics.drawscope.DrawScope p0, androidx.compose.ui.graphics.Brush p1, long p2, long p3, float p4, androidx.compose.ui.graphics.drawscope.DrawStyle p5, androidx.compose.ui.graphics.ColorFilter p6, int p7, int p8, Object p9) { throw null; }
}
