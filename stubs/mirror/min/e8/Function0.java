package e8;

/** Mirror (compile time only) of kotlin.jvm.functions.Function0; see stubs/mapping.txt. */
public interface Function0<R> extends a_2<R> {
}
