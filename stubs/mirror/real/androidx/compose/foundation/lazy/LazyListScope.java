package androidx.compose.foundation.lazy;

/** Mirror (javac only) of androidx.compose.foundation.lazy.LazyListScope, with the minified members the sources call; see stubs/mapping.txt. */
public interface LazyListScope {
    void a(int p0, kotlin.jvm.functions.Function1 p1, kotlin.jvm.functions.Function1 p2, kotlin.jvm.functions.Function4 p3);
    /**
     * c and item$default throw a NullPointerException instead of adding an item.
     */
    static void c(androidx.compose.foundation.lazy.LazyListScope p0, Object p1, Object p2, kotlin.jvm.functions.Function3 p3, int p4, Object p5) { throw null; }
    void items(int p0, kotlin.jvm.functions.Function1 p1, kotlin.jvm.functions.Function1 p2, kotlin.jvm.functions.Function4 p3);
    static void item$default(androidx.compose.foundation.lazy.LazyListScope p0, Object p1, Object p2, kotlin.jvm.functions.Function3 p3, int p4, Object p5) { throw null; }
}
