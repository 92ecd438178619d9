package P7;

/** Mirror (compile time only) of kotlin.Pair; see stubs/mapping.txt. */
public class k_2<A, B> {
    /**
     * Both values are dropped, while kotlin.Pair stores them.
     */
    public k_2(A first, B second) { }
    public final A a() { throw null; }
    public final B b() { throw null; }
}
