package I0;

/** Mirror (compile time only) of androidx.compose.ui.draw.ClipKt; see stubs/mapping.txt. */
public abstract class ClipKt extends I0.h_2 {
    protected ClipKt() { }
}
