package i0;

/** Mirror (compile time only) of androidx.compose.foundation.shape.RoundedCornerShapeKt; see stubs/mapping.txt. */
public abstract class g_2 extends androidx.compose.foundation.shape.RoundedCornerShapeKt {
    protected g_2() { }
}
