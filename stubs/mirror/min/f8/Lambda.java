package f8;

/** Mirror (compile time only) of kotlin.jvm.internal.Lambda; see stubs/mapping.txt. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) { super(arity); }
}
