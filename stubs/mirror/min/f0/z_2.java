package f0;

/** Mirror (compile time only) of androidx.compose.foundation.lazy.LazyListState; see stubs/mapping.txt. */
public abstract class z_2 implements androidx.compose.foundation.gestures.ScrollableState {
    protected z_2() { }
    public androidx.compose.foundation.lazy.LazyListLayoutInfo getLayoutInfo() { throw null; }
    public androidx.compose.foundation.lazy.LazyListLayoutInfo u() { throw null; }
}
