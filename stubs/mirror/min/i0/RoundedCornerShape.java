package i0;

/** Mirror (compile time only) of androidx.compose.foundation.shape.RoundedCornerShape; see stubs/mapping.txt. */
public abstract class RoundedCornerShape extends i0.f_2 {
    protected RoundedCornerShape() { }
}
