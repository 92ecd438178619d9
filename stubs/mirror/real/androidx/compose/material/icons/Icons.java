package androidx.compose.material.icons;

/** Mirror (javac only) of androidx.compose.material.icons.Icons, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class Icons {
    protected Icons() { }
    public static m0.b_2 a;
    /**
     * Null here, unlike Compose's Icons object.
     */
    public static m0.b_2 INSTANCE;
    public m0.b_2.a_2 a() { throw null; }
    public m0.b_2.a_2 getDefault() { throw null; }
    /** Mirror (javac only) of androidx.compose.material.icons.Icons$Filled, with the minified members the sources call; see stubs/mapping.txt. */
    public static abstract class Filled {
        protected Filled() { }
        public static m0.b_2.a_2 a;
        public static m0.b_2.a_2 INSTANCE;
    }
}
