package androidx.compose.foundation;

/** Mirror (javac only) of androidx.compose.foundation.ClickableKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class ClickableKt {
    protected ClickableKt() { }
    public static F0.Modifier e(androidx.compose.ui.Modifier p0, boolean p1, String p2, Z0.h_2 p3, kotlin.jvm.functions.Function0 p4, int p5, Object p6) { throw null; }
    public static F0.Modifier clickable$default(androidx.compose.ui.Modifier p0, boolean p1, String p2, Z0.h_2 p3, kotlin.jvm.functions.Function0 p4, int p5, Object p6) { throw null; }
}
