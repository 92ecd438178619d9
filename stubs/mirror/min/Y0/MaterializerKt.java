package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.LayoutKt; see stubs/mapping.txt. */
public abstract class MaterializerKt extends Y0.LayoutKt {
    protected MaterializerKt() { }
}
