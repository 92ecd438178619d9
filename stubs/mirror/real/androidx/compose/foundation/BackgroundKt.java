package androidx.compose.foundation;

/** Mirror (javac only) of androidx.compose.foundation.BackgroundKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class BackgroundKt {
    protected BackgroundKt() { }
    public static F0.Modifier c(androidx.compose.ui.Modifier p0, long p1, L0.c2_2 p2) { throw null; }
    public static F0.Modifier d(androidx.compose.ui.Modifier p0, long p1, L0.c2_2 p2, int p3, Object p4) { throw null; }
    public static F0.Modifier background$default(androidx.compose.ui.Modifier p0, androidx.compose.ui.graphics.Brush p1, L0.c2_2 p2, float p3, int p4, Object p5) { throw null; }
}
