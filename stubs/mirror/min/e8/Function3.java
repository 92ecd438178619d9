package e8;

/** Mirror (compile time only) of kotlin.jvm.functions.Function3; see stubs/mapping.txt. */
public interface Function3<P1, P2, P3, R> extends q_2<P1, P2, P3, R> {
}
