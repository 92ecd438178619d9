package androidx.compose.runtime;

/** Mirror (javac only) of androidx.compose.runtime.ScopeUpdateScope, with the minified members the sources call; see stubs/mapping.txt. */
public interface ScopeUpdateScope {
    void a(kotlin.jvm.functions.Function2 p0);
    void updateScope(kotlin.jvm.functions.Function2<? extends androidx.compose.runtime.Composer, ? extends Integer, ?> p0);
}
