package K1;

/** Mirror (compile time only) of androidx.core.content.ContextCompat; see stubs/mapping.txt. */
public abstract class a_2 extends androidx.core.content.ContextCompat {
    protected a_2() { }
    public static int a(android.content.Context p0, String p1) { throw null; }
    public static java.util.concurrent.Executor g(android.content.Context p0) { throw null; }
}
