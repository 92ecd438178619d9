package androidx.compose.ui.layout;

/** Mirror (javac only) of androidx.compose.ui.layout.LayoutKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class LayoutKt {
    protected LayoutKt() { }
    public static e8.Function3 a(androidx.compose.ui.Modifier p0) { throw null; }
    /**
     * Throws NullPointerException; Compose returns a materializing function.
     */
    public static e8.Function3 modifierMaterializerOf(androidx.compose.ui.Modifier p0) { throw null; }
    public static e8.Function3 materializerOf(androidx.compose.ui.Modifier p0) { throw null; }
}
