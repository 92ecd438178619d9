package androidx.compose.ui.node;

/** Mirror (javac only) of androidx.compose.ui.node.ComposeUiNode, with the minified members the sources call; see stubs/mapping.txt. */
public interface ComposeUiNode {
    a1.g_2.a_2 d0 = null;
    /**
     * Null here, unlike Compose, where Companion holds the node constructor and setters.
     */
    a1.g_2.a_2 Companion = null;
    /** Mirror (javac only) of androidx.compose.ui.node.ComposeUiNode$Companion, with the minified members the sources call; see stubs/mapping.txt. */
    public static abstract class Companion {
        protected Companion() { }
        public e8.Function0 a() { throw null; }
        public e8.Function2 b() { throw null; }
        public e8.Function2 c() { throw null; }
        public e8.Function2 d() { throw null; }
        public e8.Function2 e() { throw null; }
        public e8.Function2 getSetCompositionLocalMap() { throw null; }
        public e8.Function0 getConstructor() { throw null; }
        public e8.Function2 getSetCompositeKeyHash() { throw null; }
        public e8.Function2 getSetMeasurePolicy() { throw null; }
        public e8.Function2 getSetModifier() { throw null; }
        public e8.Function2 getSetResolvedCompositionLocals() { throw null; }
    }
}
