package androidx.compose.ui;

/** Mirror (javac only) of androidx.compose.ui.Alignment, with the minified members the sources call; see stubs/mapping.txt. */
public interface Alignment {
    F0.b_2.a_2 a = null;
    /**
     * Companion is null here, unlike Compose, where it is the object holding the standard
     * alignments.
     */
    F0.b_2.a_2 Companion = null;
    /** Mirror (javac only) of androidx.compose.ui.Alignment$Companion, with the minified members the sources call; see stubs/mapping.txt. */
    public static abstract class Companion {
        protected Companion() { }
        public F0.Alignment d() { throw null; }
        public F0.Alignment e() { throw null; }
        public F0.b_2.b_3 f() { throw null; }
        public F0.b_2.c_2 g() { throw null; }
        public F0.b_2.b_3 h() { throw null; }
        public F0.b_2.c_2 i() { throw null; }
        public F0.Alignment k() { throw null; }
        public F0.b_2.b_3 getStart() { throw null; }
        public F0.Alignment getCenter() { throw null; }
        public F0.b_2.c_2 getCenterVertically() { throw null; }
        public F0.b_2.b_3 getCenterHorizontally() { throw null; }
        public F0.Alignment getTopStart() { throw null; }
        public F0.Alignment getBottomCenter() { throw null; }
    }
    /** Mirror (javac only) of androidx.compose.ui.Alignment$Horizontal, with the minified members the sources call; see stubs/mapping.txt. */
    public interface Horizontal {
    }
    /** Mirror (javac only) of androidx.compose.ui.Alignment$Vertical, with the minified members the sources call; see stubs/mapping.txt. */
    public interface Vertical {
    }
}
