package P7;

/** Mirror (compile time only) of kotlin.Lazy; see stubs/mapping.txt. */
public interface e_2<T> extends kotlin.Lazy<T> {
}
