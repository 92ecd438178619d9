/*
 * Each method throws a NullPointerException; setImpl never applies the value as Compose does.
 */
package androidx.compose.runtime;

/** Mirror (javac only) of androidx.compose.runtime.Updater, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class Updater<T> {
    protected Updater() { }
    public static t0.l_2 a(androidx.compose.runtime.Composer p0) { throw null; }
    public static t0.l_2 constructorImpl(androidx.compose.runtime.Composer p0) { throw null; }
    public static t0.l_2 constructor_impl(androidx.compose.runtime.Composer p0) { throw null; }
    public static void b(androidx.compose.runtime.Composer p0, Object p1, kotlin.jvm.functions.Function2 p2) { throw null; }
    public static void setImpl(androidx.compose.runtime.Composer p0, Object p1, kotlin.jvm.functions.Function2 p2) { throw null; }
    public static void set_impl(androidx.compose.runtime.Composer p0, Object p1, kotlin.jvm.functions.Function2 p2) { throw null; }
}
