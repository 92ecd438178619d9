package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.WindowInsets_androidKt; see stubs/mapping.txt. */
public abstract class d0_2 {
    protected d0_2() { }
    public static e0.Y_2 b(e0.Y_2.a_2 p0, androidx.compose.runtime.Composer p1, int p2) { throw null; }
}
