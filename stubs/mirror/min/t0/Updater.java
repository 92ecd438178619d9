package t0;

/** Mirror (compile time only) of androidx.compose.runtime.Updater; see stubs/mapping.txt. */
public abstract class Updater<T> extends t0.v1_2<T> {
    protected Updater() { }
}
