package Z0;

/** Mirror (compile time only) of androidx.compose.ui.semantics.Role; see stubs/mapping.txt. */
public abstract class h_2 {
    protected h_2() { }
}
