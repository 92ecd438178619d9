package Q7;

/** Mirror (compile time only) of kotlin.collections.MapsKt; see stubs/mapping.txt. */
public final class K_2 {
    @SafeVarargs
    public static <K, V> java.util.Map<K, V> i(P7.k_2<? extends K, ? extends V>... pairs) { throw null; }
}
