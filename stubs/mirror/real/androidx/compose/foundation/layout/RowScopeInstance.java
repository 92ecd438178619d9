package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.RowScopeInstance, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class RowScopeInstance implements e0.RowScope {
    protected RowScopeInstance() { }
    public static e0.RowScopeInstance a;
    /**
     * Null here, unlike Compose.
     */
    public static e0.RowScopeInstance INSTANCE;
}
