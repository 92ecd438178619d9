package androidx.compose.ui.graphics;

/** Mirror (javac only) of androidx.compose.ui.graphics.Brush, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class Brush {
    protected Brush() { }
    public static L0.m0_2.a_2 b;
    /**
     * Null here; in Compose Brush.Companion holds the gradient factories.
     */
    public static L0.m0_2.a_2 Companion;
    /** Mirror (javac only) of androidx.compose.ui.graphics.Brush$Companion, with the minified members the sources call; see stubs/mapping.txt. */
    public static abstract class Companion {
        protected Companion() { }
        public static L0.Brush h(androidx.compose.ui.graphics.Brush.Companion p0, P7.k_2[] p1, float p2, float p3, int p4, int p5, Object p6) { throw null; }
        public static L0.Brush g(androidx.compose.ui.graphics.Brush.Companion p0, java.util.List p1, float p2, float p3, int p4, int p5, Object p6) { throw null; }
        public static L0.Brush verticalGradient$default(androidx.compose.ui.graphics.Brush.Companion p0, java.util.List p1, float p2, float p3, int p4, int p5, Object p6) { throw null; }
    }
}
