package i0;

/** Mirror (compile time only) of androidx.compose.foundation.shape.RoundedCornerShapeKt; see stubs/mapping.txt. */
public abstract class RoundedCornerShapeKt extends i0.g_2 {
    protected RoundedCornerShapeKt() { }
}
