package P7;

/** Mirror (compile time only) of kotlin.TuplesKt; see stubs/mapping.txt. */
public final class q_2 {
    public static <A, B> k_2<A, B> a(A first, B second) { throw null; }
}
