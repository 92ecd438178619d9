package P7;

/** Mirror (compile time only) of kotlin.LazyKt; see stubs/mapping.txt. */
public final class f_2 {
    public static <T> e_2<T> b(kotlin.jvm.functions.Function0<? extends T> initializer) { throw null; }
}
