package androidx.compose.runtime;

/** Mirror (javac only) of androidx.compose.runtime.ComposerKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class ComposerKt {
    protected ComposerKt() { }
    public static boolean G() { throw null; }
    public static void S(int p0, int p1, int p2, String p3) { throw null; }
    public static void R() { throw null; }
    /**
     * Throws NullPointerException; Compose reports whether tracing runs.
     */
    public static boolean isTraceInProgress() { throw null; }
    public static void traceEventStart(int p0, int p1, int p2, String p3) { throw null; }
    public static void traceEventEnd() { throw null; }
}
