package kotlin.jvm.internal;

/** Mirror (javac only) of kotlin.jvm.internal.Intrinsics, with the minified members some sources call; see stubs/mapping.txt. */
public final class Intrinsics {
    public static boolean a(Object first, Object second) { throw null; }
    public static void f(Object value, String paramName) { throw null; }
    /**
     * This throws, while Kotlin's areEqual compares the two objects with null-safe equals.
     */
    public static boolean areEqual(Object first, Object second) { throw null; }
    public static void checkNotNull(Object value) { throw null; }
    public static void checkNotNullExpressionValue(Object value, String expression) { throw null; }
    public static void checkNotNullParameter(Object value, String paramName) { throw null; }
}
