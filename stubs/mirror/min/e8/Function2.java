package e8;

/** Mirror (compile time only) of kotlin.jvm.functions.Function2; see stubs/mapping.txt. */
public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
}
