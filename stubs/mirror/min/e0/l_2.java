package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.ColumnScope; see stubs/mapping.txt. */
public interface l_2 extends androidx.compose.foundation.layout.ColumnScope {
    /**
     * Both throw NullPointerException instead of returning a weighted modifier.
     */
    static F0.Modifier c(androidx.compose.foundation.layout.ColumnScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, Object p5) { throw null; }
    static F0.Modifier weight$default(androidx.compose.foundation.layout.ColumnScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, Object p5) { throw null; }
}
