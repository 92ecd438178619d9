package androidx.compose.foundation.lazy;

/**
 * Mirror (javac only) of androidx.compose.foundation.lazy.LazyListState; see stubs/mapping.txt.
 * It extends its spellings instead of the other way round, so that values of the real type (as Kotlin code and the library return them)
 * pass into every spelling; the members are declared on f0.z_2.
 */
public abstract class LazyListState extends f0.z_2 {
    protected LazyListState() { }
}
