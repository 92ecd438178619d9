package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.LayoutKt; see stubs/mapping.txt. */
public abstract class LayoutKt extends Y0.v_2 {
    protected LayoutKt() { }
}
