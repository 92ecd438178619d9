package S7;

/** Mirror (compile time only) of kotlin.comparisons.ComparisonsKt; see stubs/mapping.txt. */
public final class a_2 {
    public static <T extends Comparable<?>> int a(T first, T second) { throw null; }
}
