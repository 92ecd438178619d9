package f0;

/** Mirror (compile time only) of androidx.compose.foundation.lazy.LazyListStateKt; see stubs/mapping.txt. */
public abstract class A_2 extends androidx.compose.foundation.lazy.LazyListStateKt {
    protected A_2() { }
}
