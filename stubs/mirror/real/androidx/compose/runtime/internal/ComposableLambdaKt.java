package androidx.compose.runtime.internal;

/** Mirror (javac only) of androidx.compose.runtime.internal.ComposableLambdaKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class ComposableLambdaKt {
    protected ComposableLambdaKt() { }
    public static B0.a_2 b(androidx.compose.runtime.Composer p0, int p1, boolean p2, Object p3) { throw null; }
    public static B0.a_2 c(int p0, boolean p1, Object p2) { throw null; }
    /**
     * Throws NullPointerException; Compose returns a remembered composable lambda.
     */
    public static B0.a_2 composableLambda(androidx.compose.runtime.Composer p0, int p1, boolean p2, Object p3) { throw null; }
    public static B0.a_2 composableLambdaInstance(int p0, boolean p1, Object p2) { throw null; }
}
