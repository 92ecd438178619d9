/*
 * Every method, vector or painter, throws a NullPointerException instead of drawing the icon.
 */
package androidx.compose.material3;

/** Mirror (javac only) of androidx.compose.material3.IconKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class IconKt {
    protected IconKt() { }
    public static void b(P0.d_2 p0, String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) { throw null; }
    public static void a(androidx.compose.ui.graphics.painter.Painter p0, String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) { throw null; }
    public static void Icon(P0.d_2 p0, String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) { throw null; }
    public static void Icon(androidx.compose.ui.graphics.painter.Painter p0, String p1, androidx.compose.ui.Modifier p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) { throw null; }
}
