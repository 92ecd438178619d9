package P7;

/** Mirror (compile time only) of kotlin.Function; see stubs/mapping.txt. */
public interface b_2<R> extends kotlin.Function<R> {
}
