package o0;

/** Mirror (compile time only) of androidx.compose.material.icons.filled.CloseKt; see stubs/mapping.txt. */
public abstract class c_2 {
    protected c_2() { }
    public static androidx.compose.ui.graphics.vector.ImageVector a(androidx.compose.material.icons.Icons.Filled p0) { throw null; }
}
