package P7;

/** Mirror (compile time only) of kotlin.Triple; see stubs/mapping.txt. */
public class p_2<A, B, C> {
    /**
     * All three values are dropped, while kotlin.Triple stores them.
     */
    public p_2(A first, B second, C third) { }
    public final A a() { throw null; }
    public final B b() { throw null; }
    public final C c() { throw null; }
    public final A d() { throw null; }
    public final B e() { throw null; }
}
