package f8;

/** Mirror (compile time only) of kotlin.jvm.internal.StringCompanionObject; see stubs/mapping.txt. */
public final class H_2 {
    public static H_2 a;
}
