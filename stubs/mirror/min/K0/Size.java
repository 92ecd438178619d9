package K0;

/** Mirror (compile time only) of androidx.compose.ui.geometry.Size; see stubs/mapping.txt. */
public abstract class Size extends K0.l_2 {
    protected Size() { }
}
