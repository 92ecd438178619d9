package s8;

/** Mirror (compile time only) of kotlinx.coroutines.flow.StateFlowKt; see stubs/mapping.txt. */
public final class H_2 {
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> a(T value) { throw null; }
}
