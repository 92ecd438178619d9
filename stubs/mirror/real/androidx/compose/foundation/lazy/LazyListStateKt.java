package androidx.compose.foundation.lazy;

/** Mirror (javac only) of androidx.compose.foundation.lazy.LazyListStateKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class LazyListStateKt {
    protected LazyListStateKt() { }
    public static androidx.compose.foundation.lazy.LazyListState c(int p0, int p1, androidx.compose.runtime.Composer p2, int p3, int p4) { throw null; }
    /**
     * Throws NullPointerException; Compose remembers a state.
     */
    public static androidx.compose.foundation.lazy.LazyListState rememberLazyListState(int p0, int p1, androidx.compose.runtime.Composer p2, int p3, int p4) { throw null; }
}
