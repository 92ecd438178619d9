package androidx.compose.ui.res;

/** Mirror (javac only) of androidx.compose.ui.res.StringResources_androidKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class StringResources_androidKt {
    protected StringResources_androidKt() { }
    public static String a(int p0, androidx.compose.runtime.Composer p1, int p2) { throw null; }
    public static String b(int p0, Object[] p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
    /**
     * This throws NullPointerException, while Compose's stringResource returns the resource's
     * string.
     */
    public static String stringResource(int p0, androidx.compose.runtime.Composer p1, int p2) { throw null; }
    public static String stringResource(int p0, Object[] p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
}
