/*
 * Each factory throws a NullPointerException, whereas Compose returns a RoundedCornerShape.
 */
package androidx.compose.foundation.shape;

/** Mirror (javac only) of androidx.compose.foundation.shape.RoundedCornerShapeKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class RoundedCornerShapeKt {
    protected RoundedCornerShapeKt() { }
    public static androidx.compose.foundation.shape.RoundedCornerShape c(float p0) { throw null; }
    public static androidx.compose.foundation.shape.RoundedCornerShape d(float p0, float p1, float p2, float p3) { throw null; }
    public static androidx.compose.foundation.shape.RoundedCornerShape e(float p0, float p1, float p2, float p3, int p4, Object p5) { throw null; }
    public static androidx.compose.foundation.shape.RoundedCornerShape f() { throw null; }
    public static androidx.compose.foundation.shape.RoundedCornerShape getCircleShape() { throw null; }
}
