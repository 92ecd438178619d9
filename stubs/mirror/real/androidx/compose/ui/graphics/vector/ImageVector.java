package androidx.compose.ui.graphics.vector;

/**
 * Mirror (javac only) of androidx.compose.ui.graphics.vector.ImageVector; see stubs/mapping.txt.
 * It extends its spellings instead of the other way round, so that values of the real type (as Kotlin code and the library return them)
 * pass into every spelling; the members are declared on P0.d_2.
 */
public abstract class ImageVector extends P0.d_2 {
    protected ImageVector() { }
}
