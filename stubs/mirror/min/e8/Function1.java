package e8;

/** Mirror (compile time only) of kotlin.jvm.functions.Function1; see stubs/mapping.txt. */
public interface Function1<P1, R> extends l_2<P1, R> {
}
