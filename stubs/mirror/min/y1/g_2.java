package y1;

/** Mirror (compile time only) of androidx.compose.ui.window.DialogProperties; see stubs/mapping.txt. */
public class g_2 {
    protected g_2() { }
    /**
     * Arguments are dropped, unlike the real class, which keeps them as properties.
     */
    public g_2(boolean p0, boolean p1, androidx.compose.ui.window.SecureFlagPolicy p2, int p3, kotlin.jvm.internal.DefaultConstructorMarker p4) { }
}
