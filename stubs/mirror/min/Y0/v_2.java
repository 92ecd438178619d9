package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.LayoutKt; see stubs/mapping.txt. */
public abstract class v_2 extends androidx.compose.ui.layout.LayoutKt {
    protected v_2() { }
}
