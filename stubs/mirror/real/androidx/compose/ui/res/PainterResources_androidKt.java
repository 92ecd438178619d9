package androidx.compose.ui.res;

/** Mirror (javac only) of androidx.compose.ui.res.PainterResources_androidKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class PainterResources_androidKt {
    protected PainterResources_androidKt() { }
    public static O0.Painter d(int p0, androidx.compose.runtime.Composer p1, int p2) { throw null; }
    /**
     * This throws NullPointerException, while Compose's painterResource returns the resource's
     * Painter.
     */
    public static O0.Painter painterResource(int p0, androidx.compose.runtime.Composer p1, int p2) { throw null; }
}
