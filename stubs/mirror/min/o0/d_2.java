package o0;

/** Mirror (compile time only) of androidx.compose.material.icons.filled.DateRangeKt; see stubs/mapping.txt. */
public abstract class d_2 {
    protected d_2() { }
    public static androidx.compose.ui.graphics.vector.ImageVector a(androidx.compose.material.icons.Icons.Filled p0) { throw null; }
}
