package androidx.compose.ui.graphics;

/**
 * Mirror (javac only) of androidx.compose.ui.graphics.Shape; see stubs/mapping.txt.
 * It extends its spellings instead of the other way round, so that values of the real type (as Kotlin code and the library return them)
 * pass into every spelling; the members are declared on L0.c2_2.
 */
public interface Shape extends L0.c2_2 {
}
