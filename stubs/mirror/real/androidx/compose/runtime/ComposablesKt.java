package androidx.compose.runtime;

/** Mirror (javac only) of androidx.compose.runtime.ComposablesKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class ComposablesKt {
    protected ComposablesKt() { }
    public static int a(androidx.compose.runtime.Composer p0, int p1) { throw null; }
    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer p0, int p1) { throw null; }
    public static void c() { throw null; }
    public static int getCurrentCompositeKeyHash(androidx.compose.runtime.Composer p0, int p1) { throw null; }
    /**
     * Compose throws IllegalStateException here, not NullPointerException.
     */
    public static void invalidApplier() { throw null; }
}
