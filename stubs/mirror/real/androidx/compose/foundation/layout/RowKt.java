package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.RowKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class RowKt {
    protected RowKt() { }
    public static Y0.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal p0, androidx.compose.ui.Alignment.Vertical p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
    /**
     * Throws NullPointerException; Compose returns a measure policy.
     */
    public static Y0.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal p0, androidx.compose.ui.Alignment.Vertical p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
}
