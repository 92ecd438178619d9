package androidx.compose.foundation.shape;

/** Mirror (javac only) of androidx.compose.foundation.shape.RoundedCornerShape, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class RoundedCornerShape extends i0.RoundedCornerShape {
    protected RoundedCornerShape() { }
}
