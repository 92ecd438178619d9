/*
 * Every method throws NullPointerException, so no Box is composed and no MeasurePolicy is
 * returned.
 */
package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.BoxKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class BoxKt {
    protected BoxKt() { }
    public static Y0.MeasurePolicy g(androidx.compose.ui.Alignment p0, boolean p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
    public static void a(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) { throw null; }
    public static Y0.MeasurePolicy rememberBoxMeasurePolicy(androidx.compose.ui.Alignment p0, boolean p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
    public static void Box(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) { throw null; }
}
