package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.Arrangement; see stubs/mapping.txt. */
public abstract class b_2 extends androidx.compose.foundation.layout.Arrangement {
    protected b_2() { }
    /** Mirror (compile time only) of androidx.compose.foundation.layout.Arrangement$Horizontal; see stubs/mapping.txt. */
    public interface d_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    }
    /** Mirror (compile time only) of androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical; see stubs/mapping.txt. */
    public interface e_2 extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
    }
    /** Mirror (compile time only) of androidx.compose.foundation.layout.Arrangement$Vertical; see stubs/mapping.txt. */
    public interface l_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
    }
}
