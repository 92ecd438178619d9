package androidx.compose.ui.graphics.vector;

/** Mirror (javac only) of androidx.compose.ui.graphics.vector.ImageVector, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class ImageVector extends P0.d_2 {
    protected ImageVector() { }
}
