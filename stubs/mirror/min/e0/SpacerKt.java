package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.SpacerKt; see stubs/mapping.txt. */
public abstract class SpacerKt extends e0.T_2 {
    protected SpacerKt() { }
}
