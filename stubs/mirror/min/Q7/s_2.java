package Q7;

/** Mirror (compile time only) of kotlin.collections.CollectionsKt; see stubs/mapping.txt. */
public final class s_2 {
    public static <T> java.util.List<T> l() { throw null; }
    public static void u() { throw null; }
}
