package n0;

/** Mirror (compile time only) of androidx.compose.material.icons.automirrored.filled.ArrowBackKt; see stubs/mapping.txt. */
public abstract class a_2 {
    protected a_2() { }
    public static androidx.compose.ui.graphics.vector.ImageVector a(m0.a_2 p0) { throw null; }
}
