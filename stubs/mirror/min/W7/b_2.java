package W7;

/** Mirror (compile time only) of kotlin.enums.EnumEntriesKt; see stubs/mapping.txt. */
public final class b_2 {
    public static <E extends Enum<E>> a_2<E> a(E[] entries) { throw null; }
}
