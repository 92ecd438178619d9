package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.Brush; see stubs/mapping.txt. */
public abstract class Brush extends L0.m0_2 {
    protected Brush() { }
}
