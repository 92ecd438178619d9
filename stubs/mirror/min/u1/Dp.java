package u1;

/** Mirror (compile time only) of androidx.compose.ui.unit.Dp; see stubs/mapping.txt. */
public abstract class Dp extends u1.h_2 {
    protected Dp() { }
}
