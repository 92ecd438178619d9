package o0;

/** Mirror (compile time only) of androidx.compose.material.icons.filled.KeyboardArrowDownKt; see stubs/mapping.txt. */
public abstract class g_2 {
    protected g_2() { }
    public static androidx.compose.ui.graphics.vector.ImageVector a(androidx.compose.material.icons.Icons.Filled p0) { throw null; }
}
