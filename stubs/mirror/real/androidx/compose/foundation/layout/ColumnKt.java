package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.ColumnKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class ColumnKt {
    protected ColumnKt() { }
    public static Y0.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical p0, androidx.compose.ui.Alignment.Horizontal p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
    /**
     * Throws NullPointerException; Compose returns a measure policy.
     */
    public static Y0.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical p0, androidx.compose.ui.Alignment.Horizontal p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
}
