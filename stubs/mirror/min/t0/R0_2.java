package t0;

/** Mirror (compile time only) of androidx.compose.runtime.SkippableUpdater; see stubs/mapping.txt. */
public abstract class R0_2<T> extends androidx.compose.runtime.SkippableUpdater<T> {
    protected R0_2() { }
}
