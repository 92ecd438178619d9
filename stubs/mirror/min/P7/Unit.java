package P7;

/** Mirror (compile time only) of kotlin.Unit; see stubs/mapping.txt. */
public final class Unit {
    /**
     * Null here, unlike Kotlin's singleton.
     */
    public static Unit INSTANCE;
}
