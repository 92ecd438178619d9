package I0;

/** Mirror (compile time only) of androidx.compose.ui.draw.RotateKt; see stubs/mapping.txt. */
public abstract class o_2 {
    protected o_2() { }
    public static F0.Modifier a(androidx.compose.ui.Modifier p0, float p1) { throw null; }
}
