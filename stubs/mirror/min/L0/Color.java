package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.Color; see stubs/mapping.txt. */
public abstract class Color extends L0.w0_2 {
    protected Color() { }
}
