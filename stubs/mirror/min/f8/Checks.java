package f8;

/** Mirror (compile time only) of kotlin.jvm.internal.Intrinsics; see stubs/mapping.txt. */
public final class Checks {
    public static void requireNotNull(Object value) { throw null; }
}
