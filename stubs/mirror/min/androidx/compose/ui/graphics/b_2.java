/*
 * c throws NullPointerException, not returning a Modifier.
 */
package androidx.compose.ui.graphics;

/** Mirror (compile time only) of androidx.compose.ui.graphics.GraphicsLayerModifierKt; see stubs/mapping.txt. */
public abstract class b_2 {
    protected b_2() { }
    public static F0.Modifier c(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4, float p5, float p6, float p7, float p8, float p9, float p10, long p11, L0.c2_2 p12, boolean p13, androidx.compose.ui.graphics.RenderEffect p14, long p15, long p16, int p17, int p18, Object p19) { throw null; }
}
