package f0;

/** Mirror (compile time only) of androidx.compose.foundation.lazy.LazyDslKt; see stubs/mapping.txt. */
public abstract class a_2 extends androidx.compose.foundation.lazy.LazyDslKt {
    protected a_2() { }
}
