package Q7;

/** Mirror (compile time only) of kotlin.collections.SetsKt; see stubs/mapping.txt. */
public final class N_2 {
    public static <T> java.util.Set<T> g(T[] elements) { throw null; }
}
