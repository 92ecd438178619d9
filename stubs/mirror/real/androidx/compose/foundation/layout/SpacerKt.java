package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.SpacerKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class SpacerKt {
    protected SpacerKt() { }
    public static void a(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) { throw null; }
    /**
     * Throws NullPointerException; Compose emits a spacer.
     */
    public static void Spacer(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) { throw null; }
}
