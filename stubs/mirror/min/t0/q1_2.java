package t0;

/** Mirror (compile time only) of androidx.compose.runtime.State; see stubs/mapping.txt. */
public interface q1_2<T> extends androidx.compose.runtime.State<T> {
}
