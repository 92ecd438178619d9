package Q7;

/** Mirror (compile time only) of kotlin.collections.CollectionsKt; see stubs/mapping.txt. */
public final class r_2 {
    public static <T> java.util.List<T> e(T element) { throw null; }
}
