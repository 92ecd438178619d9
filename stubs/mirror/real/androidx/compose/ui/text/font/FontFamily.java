package androidx.compose.ui.text.font;

/** Mirror (javac only) of androidx.compose.ui.text.font.FontFamily, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class FontFamily extends n1.k_2 {
    protected FontFamily() { }
}
