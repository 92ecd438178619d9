package W7;

/** Mirror (compile time only) of kotlin.enums.EnumEntriesKt; see stubs/mapping.txt. */
public final class EnumEntriesUtil {
    /**
     * The library returns the entries, but this throws.
     */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) { throw null; }
}
