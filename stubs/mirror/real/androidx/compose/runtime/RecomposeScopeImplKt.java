package androidx.compose.runtime;

/** Mirror (javac only) of androidx.compose.runtime.RecomposeScopeImplKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class RecomposeScopeImplKt {
    protected RecomposeScopeImplKt() { }
    public static int a(int p0) { throw null; }
    /**
     * Throws NullPointerException; Compose returns remapped flags.
     */
    public static int updateChangedFlags(int p0) { throw null; }
}
