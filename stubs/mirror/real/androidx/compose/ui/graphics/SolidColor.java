package androidx.compose.ui.graphics;

/** Mirror (javac only) of androidx.compose.ui.graphics.SolidColor, with the minified members the sources call; see stubs/mapping.txt. */
public class SolidColor extends L0.Brush {
    protected SolidColor() { }
    /**
     * The color is ignored here, unlike Compose.
     */
    public SolidColor(long p0, kotlin.jvm.internal.DefaultConstructorMarker p1) { }
}
