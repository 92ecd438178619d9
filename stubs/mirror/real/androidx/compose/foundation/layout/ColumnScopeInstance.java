package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.ColumnScopeInstance, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class ColumnScopeInstance implements e0.l_2 {
    protected ColumnScopeInstance() { }
    public static e0.ColumnScopeInstance a;
    /**
     * Null here, unlike Compose's INSTANCE.
     */
    public static e0.ColumnScopeInstance INSTANCE;
}
