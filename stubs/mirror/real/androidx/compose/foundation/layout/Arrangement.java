package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.Arrangement, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class Arrangement {
    protected Arrangement() { }
    public static e0.Arrangement a;
    /**
     * Left null here, unlike the Arrangement object's instance, which is never null.
     */
    public static e0.Arrangement INSTANCE;
    public e0.b_2.e_2 b() { throw null; }
    public e0.b_2.d_2 c() { throw null; }
    public e0.b_2.d_2 d() { throw null; }
    public e0.b_2.l_2 e() { throw null; }
    public e0.b_2.e_2 l(float p0) { throw null; }
    public e0.b_2.d_2 m(float p0, androidx.compose.ui.Alignment.Horizontal p1) { throw null; }
    public e0.b_2.l_2 getTop() { throw null; }
    public e0.b_2.d_2 getStart() { throw null; }
    public e0.b_2.e_2 getCenter() { throw null; }
    public e0.b_2.d_2 getEnd() { throw null; }
    /** Mirror (javac only) of androidx.compose.foundation.layout.Arrangement$Horizontal, with the minified members the sources call; see stubs/mapping.txt. */
    public interface Horizontal {
    }
    /** Mirror (javac only) of androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical, with the minified members the sources call; see stubs/mapping.txt. */
    public interface HorizontalOrVertical extends e0.b_2.d_2, e0.b_2.l_2 {
    }
    /** Mirror (javac only) of androidx.compose.foundation.layout.Arrangement$Vertical, with the minified members the sources call; see stubs/mapping.txt. */
    public interface Vertical {
    }
}
