package t0;

/** Mirror (compile time only) of androidx.compose.runtime.MutableState; see stubs/mapping.txt. */
public interface l0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
