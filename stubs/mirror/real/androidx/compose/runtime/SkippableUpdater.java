/*
 * Every method throws a NullPointerException instead of wrapping the given Composer.
 */
package androidx.compose.runtime;

/** Mirror (javac only) of androidx.compose.runtime.SkippableUpdater, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class SkippableUpdater<T> {
    protected SkippableUpdater() { }
    public static t0.l_2 b(androidx.compose.runtime.Composer p0) { throw null; }
    public static t0.l_2 constructorImpl(androidx.compose.runtime.Composer p0) { throw null; }
    public static t0.l_2 constructor_impl(androidx.compose.runtime.Composer p0) { throw null; }
    public static t0.SkippableUpdater a(androidx.compose.runtime.Composer p0) { throw null; }
    public static t0.SkippableUpdater boxImpl(androidx.compose.runtime.Composer p0) { throw null; }
    public static t0.SkippableUpdater box_impl(androidx.compose.runtime.Composer p0) { throw null; }
}
