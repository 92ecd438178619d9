package Q7;

/** Mirror (compile time only) of kotlin.collections.CollectionsKt; see stubs/mapping.txt. */
public final class t_2 {
    public static <T> int v(Iterable<? extends T> items, int defaultSize) { throw null; }
}
