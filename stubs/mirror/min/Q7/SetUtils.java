package Q7;

/** Mirror (compile time only) of kotlin.collections.SetsKt; see stubs/mapping.txt. */
public final class SetUtils {
    /**
     * The library returns a set, but this throws.
     */
    public static <T> java.util.Set<T> setOf(T[] elements) { throw null; }
}
