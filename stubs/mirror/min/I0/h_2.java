package I0;

/** Mirror (compile time only) of androidx.compose.ui.draw.ClipKt; see stubs/mapping.txt. */
public abstract class h_2 extends androidx.compose.ui.draw.ClipKt {
    protected h_2() { }
}
