package f0;

/** Mirror (compile time only) of androidx.compose.foundation.lazy.LazyItemScope; see stubs/mapping.txt. */
public interface b_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
