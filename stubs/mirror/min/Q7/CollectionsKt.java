package Q7;

/** Mirror (compile time only) of kotlin.collections.CollectionsKt; see stubs/mapping.txt. */
public final class CollectionsKt {
    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... elements) { throw null; }
    /**
     * Kotlin throws ArithmeticException here, not NullPointerException.
     */
    public static void throwIndexOverflow() { throw null; }
}
