package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.ColumnScope, with the minified members the sources call; see stubs/mapping.txt. */
public interface ColumnScope {
    static F0.Modifier c(androidx.compose.foundation.layout.ColumnScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, Object p5) { throw null; }
    F0.Modifier b(androidx.compose.ui.Modifier p0, androidx.compose.ui.Alignment.Horizontal p1);
    /**
     * Throws NullPointerException; Compose returns a weighted modifier.
     */
    static F0.Modifier weight$default(androidx.compose.foundation.layout.ColumnScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, Object p5) { throw null; }
    F0.Modifier align(androidx.compose.ui.Modifier p0, androidx.compose.ui.Alignment.Horizontal p1);
}
