package androidx.compose.foundation.shape;

/**
 * Mirror (javac only) of androidx.compose.foundation.shape.RoundedCornerShape; see stubs/mapping.txt.
 * It extends its spellings instead of the other way round, so that values of the real type (as Kotlin code and the library return them)
 * pass into every spelling; the members are declared on i0.f_2.
 */
public abstract class RoundedCornerShape extends i0.RoundedCornerShape {
    protected RoundedCornerShape() { }
}
