package K0;

/** Mirror (compile time only) of androidx.compose.ui.geometry.CornerRadiusKt; see stubs/mapping.txt. */
public abstract class CornerRadiusKt {
    protected CornerRadiusKt() { }
    public static long CornerRadius(float p0, float p1) { throw null; }
}
