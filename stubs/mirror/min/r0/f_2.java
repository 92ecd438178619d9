/*
 * g throws NullPointerException instead of building a ColorScheme from its colors.
 */
package r0;

/** Mirror (compile time only) of androidx.compose.material3.ColorSchemeKt; see stubs/mapping.txt. */
public abstract class f_2 {
    protected f_2() { }
    public static androidx.compose.material3.ColorScheme g(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, long p23, long p24, long p25, long p26, long p27, long p28, long p29, long p30, long p31, long p32, long p33, long p34, long p35) { throw null; }
}
