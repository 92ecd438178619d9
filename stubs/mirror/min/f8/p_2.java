package f8;

/** Mirror (compile time only) of kotlin.jvm.internal.Intrinsics; see stubs/mapping.txt. */
public final class p_2 {
    public static boolean a(Object first, Object second) { throw null; }
    public static void c(Object value) { throw null; }
    public static void e(Object value, String expression) { throw null; }
    public static void f(Object value, String paramName) { throw null; }
}
