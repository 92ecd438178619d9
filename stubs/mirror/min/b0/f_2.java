package b0;

/** Mirror (compile time only) of androidx.compose.foundation.BorderKt; see stubs/mapping.txt. */
public abstract class f_2 {
    protected f_2() { }
    public static F0.Modifier f(androidx.compose.ui.Modifier p0, float p1, long p2, L0.c2_2 p3) { throw null; }
}
