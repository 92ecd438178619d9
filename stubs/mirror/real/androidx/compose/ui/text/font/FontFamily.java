package androidx.compose.ui.text.font;

/**
 * Mirror (javac only) of androidx.compose.ui.text.font.FontFamily; see stubs/mapping.txt.
 * It extends its spellings instead of the other way round, so that values of the real type (as Kotlin code and the library return them)
 * pass into every spelling; the members are declared on n1.k_2.
 */
public abstract class FontFamily extends n1.k_2 {
    protected FontFamily() { }
}
