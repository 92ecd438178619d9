/*
 * Both methods throw a NullPointerException instead of laying out a lazy column as Compose does.
 */
package androidx.compose.foundation.lazy;

/** Mirror (javac only) of androidx.compose.foundation.lazy.LazyDslKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class LazyDslKt {
    protected LazyDslKt() { }
    public static void a(androidx.compose.ui.Modifier p0, f0.z_2 p1, androidx.compose.foundation.layout.PaddingValues p2, boolean p3, androidx.compose.foundation.layout.Arrangement.Vertical p4, androidx.compose.ui.Alignment.Horizontal p5, androidx.compose.foundation.gestures.FlingBehavior p6, boolean p7, kotlin.jvm.functions.Function1 p8, androidx.compose.runtime.Composer p9, int p10, int p11) { throw null; }
    public static void LazyColumn(androidx.compose.ui.Modifier p0, f0.z_2 p1, androidx.compose.foundation.layout.PaddingValues p2, boolean p3, androidx.compose.foundation.layout.Arrangement.Vertical p4, androidx.compose.ui.Alignment.Horizontal p5, androidx.compose.foundation.gestures.FlingBehavior p6, boolean p7, kotlin.jvm.functions.Function1 p8, androidx.compose.runtime.Composer p9, int p10, int p11) { throw null; }
}
