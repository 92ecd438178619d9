package androidx.compose.ui.unit;

/** Mirror (javac only) of androidx.compose.ui.unit.TextUnitKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class TextUnitKt {
    protected TextUnitKt() { }
    public static long d(double p0) { throw null; }
    public static long e(float p0) { throw null; }
    public static long f(int p0) { throw null; }
}
