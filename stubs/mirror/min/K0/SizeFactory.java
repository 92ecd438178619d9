package K0;

/** Mirror (compile time only) of androidx.compose.ui.geometry.SizeKt; see stubs/mapping.txt. */
public abstract class SizeFactory extends K0.SizeKt {
    protected SizeFactory() { }
}
