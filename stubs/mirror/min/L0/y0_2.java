package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.ColorKt; see stubs/mapping.txt. */
public abstract class y0_2 extends androidx.compose.ui.graphics.ColorKt {
    protected y0_2() { }
}
