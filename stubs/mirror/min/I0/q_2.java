package I0;

/** Mirror (compile time only) of androidx.compose.ui.draw.ShadowKt; see stubs/mapping.txt. */
public abstract class q_2 {
    protected q_2() { }
    public static F0.Modifier b(androidx.compose.ui.Modifier p0, float p1, L0.c2_2 p2, boolean p3, long p4, long p5, int p6, Object p7) { throw null; }
}
