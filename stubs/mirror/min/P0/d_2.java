package P0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.vector.ImageVector; see stubs/mapping.txt. */
public abstract class d_2 {
    protected d_2() { }
}
