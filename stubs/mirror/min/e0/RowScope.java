package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.RowScope; see stubs/mapping.txt. */
public interface RowScope extends e0.O_2 {
    /**
     * Both throw NullPointerException rather than building a weight modifier.
     */
    static F0.Modifier b(androidx.compose.foundation.layout.RowScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, Object p5) { throw null; }
    static F0.Modifier weight$default(androidx.compose.foundation.layout.RowScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, Object p5) { throw null; }
}
