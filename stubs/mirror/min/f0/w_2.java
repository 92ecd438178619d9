package f0;

/** Mirror (compile time only) of androidx.compose.foundation.lazy.LazyListScope; see stubs/mapping.txt. */
public interface w_2 extends androidx.compose.foundation.lazy.LazyListScope {
    /**
     * Both throw NullPointerException, adding no lazy list item.
     */
    static void c(androidx.compose.foundation.lazy.LazyListScope p0, Object p1, Object p2, kotlin.jvm.functions.Function3 p3, int p4, Object p5) { throw null; }
    static void item$default(androidx.compose.foundation.lazy.LazyListScope p0, Object p1, Object p2, kotlin.jvm.functions.Function3 p3, int p4, Object p5) { throw null; }
}
