/*
 * Every method here throws a NullPointerException instead of returning a size modifier as the
 * Compose library does, so calling it at run time fails.
 */
package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.SizeKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class SizeKt {
    protected SizeKt() { }
    public static F0.Modifier l(androidx.compose.ui.Modifier p0, float p1) { throw null; }
    public static F0.Modifier h(androidx.compose.ui.Modifier p0, float p1, int p2, Object p3) { throw null; }
    public static F0.Modifier i(androidx.compose.ui.Modifier p0, float p1) { throw null; }
    public static F0.Modifier n(androidx.compose.ui.Modifier p0, float p1) { throw null; }
    public static F0.Modifier f(androidx.compose.ui.Modifier p0, float p1, int p2, Object p3) { throw null; }
    public static F0.Modifier d(androidx.compose.ui.Modifier p0, float p1, int p2, Object p3) { throw null; }
    public static F0.Modifier b(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, Object p4) { throw null; }
    public static F0.Modifier k(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, Object p4) { throw null; }
    public static F0.Modifier o(androidx.compose.ui.Modifier p0, float p1, float p2) { throw null; }
    public static F0.Modifier size(androidx.compose.ui.Modifier p0, float p1) { throw null; }
    public static F0.Modifier height(androidx.compose.ui.Modifier p0, float p1) { throw null; }
    public static F0.Modifier width(androidx.compose.ui.Modifier p0, float p1) { throw null; }
    public static F0.Modifier fillMaxWidth$default(androidx.compose.ui.Modifier p0, float p1, int p2, Object p3) { throw null; }
}
