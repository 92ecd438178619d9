package androidx.compose.ui.graphics;

/** Mirror (javac only) of androidx.compose.ui.graphics.ColorKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class ColorKt {
    protected ColorKt() { }
    public static long d(long p0) { throw null; }
    public static int j(long p0) { throw null; }
    public static long b(int p0) { throw null; }
}
