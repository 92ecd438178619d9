package e8;

/** Mirror (compile time only) of kotlin.jvm.functions.Function1; see stubs/mapping.txt. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
