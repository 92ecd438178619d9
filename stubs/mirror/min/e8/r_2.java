package e8;

/** Mirror (compile time only) of kotlin.jvm.functions.Function4; see stubs/mapping.txt. */
public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
