package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.WindowInsetsPaddingKt; see stubs/mapping.txt. */
public abstract class b0_2 {
    protected b0_2() { }
    public static F0.Modifier b(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.WindowInsets p1) { throw null; }
}
