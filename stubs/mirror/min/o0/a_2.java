package o0;

/** Mirror (compile time only) of androidx.compose.material.icons.filled.CheckKt; see stubs/mapping.txt. */
public abstract class a_2 {
    protected a_2() { }
    public static androidx.compose.ui.graphics.vector.ImageVector a(androidx.compose.material.icons.Icons.Filled p0) { throw null; }
}
