/*
 * Each padding method throws NullPointerException instead of returning the modifier with padding
 * added.
 */
package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.PaddingKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class PaddingKt {
    protected PaddingKt() { }
    public static F0.Modifier h(androidx.compose.ui.Modifier p0, float p1) { throw null; }
    public static F0.Modifier i(androidx.compose.ui.Modifier p0, float p1, float p2) { throw null; }
    public static F0.Modifier j(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, Object p4) { throw null; }
    public static F0.Modifier l(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4, int p5, Object p6) { throw null; }
    public static F0.Modifier padding(androidx.compose.ui.Modifier p0, float p1) { throw null; }
    public static F0.Modifier padding$default(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, Object p4) { throw null; }
    public static F0.Modifier padding$default(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4, int p5, Object p6) { throw null; }
}
