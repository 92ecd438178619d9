package s8;

/** Mirror (compile time only) of kotlinx.coroutines.flow.FlowKt; see stubs/mapping.txt. */
public final class g_2 {
    public static <T> F_2<T> a(kotlinx.coroutines.flow.MutableStateFlow<T> flow) { throw null; }
}
