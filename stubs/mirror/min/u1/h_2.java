package u1;

/** Mirror (compile time only) of androidx.compose.ui.unit.Dp; see stubs/mapping.txt. */
public abstract class h_2 extends androidx.compose.ui.unit.Dp {
    protected h_2() { }
}
