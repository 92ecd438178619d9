package t0;

/** Mirror (compile time only) of androidx.compose.runtime.SkippableUpdater; see stubs/mapping.txt. */
public abstract class SkippableUpdater<T> extends t0.R0_2<T> {
    protected SkippableUpdater() { }
}
