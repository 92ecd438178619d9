package O0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.painter.Painter; see stubs/mapping.txt. */
public abstract class c_2 extends androidx.compose.ui.graphics.painter.Painter {
    protected c_2() { }
}
