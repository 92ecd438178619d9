package androidx.compose.ui.text.style;

/** Mirror (javac only) of androidx.compose.ui.text.style.TextAlign, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class TextAlign {
    protected TextAlign() { }
    public static t1.j_2.a_2 b;
    public static t1.j_2.a_2 Companion;
    public static t1.j_2 h(int p0) { throw null; }
    public static t1.j_2 box_impl(int p0) { throw null; }
    /** Mirror (javac only) of androidx.compose.ui.text.style.TextAlign$Companion, with the minified members the sources call; see stubs/mapping.txt. */
    public static abstract class Companion {
        protected Companion() { }
        public int a() { throw null; }
    }
}
