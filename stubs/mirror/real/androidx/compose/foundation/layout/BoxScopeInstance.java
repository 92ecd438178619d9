package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.BoxScopeInstance, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class BoxScopeInstance implements e0.g_2 {
    protected BoxScopeInstance() { }
    /**
     * INSTANCE stays null here, unlike Compose's singleton.
     */
    public static androidx.compose.foundation.layout.b_2 a;
    public static androidx.compose.foundation.layout.b_2 INSTANCE;
}
