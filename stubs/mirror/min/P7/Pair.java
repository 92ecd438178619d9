package P7;

/** Mirror (compile time only) of kotlin.Pair; see stubs/mapping.txt. */
public class Pair<A, B> extends k_2<A, B> {
    public Pair(A first, B second) { super(first, second); }
    /**
     * kotlin.Pair returns the first value, but this throws.
     */
    public final A getFirst() { throw null; }
    public final B getSecond() { throw null; }
    public final A component1() { throw null; }
    public final B component2() { throw null; }
}
