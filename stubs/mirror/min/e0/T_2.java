package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.SpacerKt; see stubs/mapping.txt. */
public abstract class T_2 extends androidx.compose.foundation.layout.SpacerKt {
    protected T_2() { }
}
