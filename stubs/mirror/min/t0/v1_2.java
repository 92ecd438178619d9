package t0;

/** Mirror (compile time only) of androidx.compose.runtime.Updater; see stubs/mapping.txt. */
public abstract class v1_2<T> extends androidx.compose.runtime.Updater<T> {
    protected v1_2() { }
}
