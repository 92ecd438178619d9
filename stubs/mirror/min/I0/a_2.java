package I0;

/** Mirror (compile time only) of androidx.compose.ui.draw.AlphaKt; see stubs/mapping.txt. */
public abstract class a_2 {
    protected a_2() { }
    public static F0.Modifier a(androidx.compose.ui.Modifier p0, float p1) { throw null; }
    /**
     * The library returns a modifier, but this throws.
     */
    public static F0.Modifier alpha(androidx.compose.ui.Modifier p0, float p1) { throw null; }
}
