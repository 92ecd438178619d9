package androidx.compose.ui.unit;

/** Mirror (javac only) of androidx.compose.ui.unit.Dp, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class Dp implements Comparable {
    protected Dp() { }
    public static float l(float p0) { throw null; }
    /**
     * This throws, while Compose's Dp constructor-impl returns its float unchanged.
     */
    public static float constructorImpl(float p0) { throw null; }
    public static float constructor_impl(float p0) { throw null; }
    public static u1.Dp f(float p0) { throw null; }
    public float q() { throw null; }
}
