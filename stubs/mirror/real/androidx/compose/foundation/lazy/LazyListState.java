package androidx.compose.foundation.lazy;

/** Mirror (javac only) of androidx.compose.foundation.lazy.LazyListState, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class LazyListState extends f0.z_2 {
    protected LazyListState() { }
}
