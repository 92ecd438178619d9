package O0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.painter.Painter; see stubs/mapping.txt. */
public abstract class Painter extends O0.c_2 {
    protected Painter() { }
}
