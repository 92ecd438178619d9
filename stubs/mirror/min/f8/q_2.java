package f8;

/** Mirror (compile time only) of kotlin.jvm.internal.Lambda; see stubs/mapping.txt. */
public abstract class q_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public q_2(int arity) { super(arity); }
}
