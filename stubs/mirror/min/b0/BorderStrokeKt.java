package b0;

/** Mirror (compile time only) of androidx.compose.foundation.BorderStrokeKt; see stubs/mapping.txt. */
public abstract class BorderStrokeKt extends b0.i_2 {
    protected BorderStrokeKt() { }
}
