package I0;

/** Mirror (compile time only) of androidx.compose.ui.draw.AlphaKt; see stubs/mapping.txt. */
public abstract class AlphaKt extends I0.a_2 {
    protected AlphaKt() { }
}
