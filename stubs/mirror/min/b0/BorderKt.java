package b0;

/** Mirror (compile time only) of androidx.compose.foundation.BorderKt; see stubs/mapping.txt. */
public abstract class BorderKt extends b0.f_2 {
    protected BorderKt() { }
}
