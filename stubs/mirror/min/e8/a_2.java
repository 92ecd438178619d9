package e8;

/** Mirror (compile time only) of kotlin.jvm.functions.Function0; see stubs/mapping.txt. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
