package i0;

/** Mirror (compile time only) of androidx.compose.foundation.shape.RoundedCornerShape; see stubs/mapping.txt. */
public abstract class f_2 extends androidx.compose.foundation.shape.CornerBasedShape {
    /**
     * Passes null corners; real RoundedCornerShape passes actual sizes.
     */
    protected f_2() { super((androidx.compose.foundation.shape.CornerSize) null, (androidx.compose.foundation.shape.CornerSize) null, (androidx.compose.foundation.shape.CornerSize) null, (androidx.compose.foundation.shape.CornerSize) null); }
}
