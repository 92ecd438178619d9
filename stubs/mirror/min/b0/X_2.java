package b0;

/** Mirror (compile time only) of androidx.compose.foundation.ScrollKt; see stubs/mapping.txt. */
public abstract class X_2 {
    protected X_2() { }
    /**
     * Throws NullPointerException instead of returning a ScrollState.
     */
    public static androidx.compose.foundation.ScrollState a(int p0, androidx.compose.runtime.Composer p1, int p2, int p3) { throw null; }
    public static F0.Modifier d(androidx.compose.ui.Modifier p0, androidx.compose.foundation.ScrollState p1, boolean p2, androidx.compose.foundation.gestures.FlingBehavior p3, boolean p4, int p5, Object p6) { throw null; }
}
