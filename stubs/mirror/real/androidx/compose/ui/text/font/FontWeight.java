package androidx.compose.ui.text.font;

/** Mirror (javac only) of androidx.compose.ui.text.font.FontWeight, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class FontWeight implements Comparable {
    protected FontWeight() { }
    public static n1.A_2.a_2 b;
    public static n1.A_2.a_2 Companion;
    /** Mirror (javac only) of androidx.compose.ui.text.font.FontWeight$Companion, with the minified members the sources call; see stubs/mapping.txt. */
    public static abstract class Companion {
        protected Companion() { }
        public n1.A_2 b() { throw null; }
        public n1.A_2 c() { throw null; }
        public n1.A_2 d() { throw null; }
    }
}
