package androidx.compose.ui.draw;

/** Mirror (javac only) of androidx.compose.ui.draw.ClipKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class ClipKt {
    protected ClipKt() { }
    public static F0.Modifier a(androidx.compose.ui.Modifier p0, L0.c2_2 p1) { throw null; }
    /**
     * Throws NullPointerException; Compose clips.
     */
    public static F0.Modifier clip(androidx.compose.ui.Modifier p0, L0.c2_2 p1) { throw null; }
}
