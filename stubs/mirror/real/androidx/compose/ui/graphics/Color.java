package androidx.compose.ui.graphics;

/** Mirror (javac only) of androidx.compose.ui.graphics.Color, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class Color {
    protected Color() { }
    public static L0.w0_2.a_2 b;
    /**
     * Null here; in Compose Color.Companion is the object holding the named colors.
     */
    public static L0.w0_2.a_2 Companion;
    public static L0.Color i(long p0) { throw null; }
    public static L0.Color box(long p0) { throw null; }
    public static L0.Color box_impl(long p0) { throw null; }
    public long A() { throw null; }
    public static long q(long p0, float p1, float p2, float p3, float p4, int p5, Object p6) { throw null; }
    public static long copy$default(long p0, float p1, float p2, float p3, float p4, int p5, Object p6) { throw null; }
    /** Mirror (javac only) of androidx.compose.ui.graphics.Color$Companion, with the minified members the sources call; see stubs/mapping.txt. */
    public static abstract class Companion {
        protected Companion() { }
        public long a() { throw null; }
        public long d() { throw null; }
        public long e() { throw null; }
        public long f() { throw null; }
        public long g() { throw null; }
        public long getWhite() { throw null; }
    }
}
