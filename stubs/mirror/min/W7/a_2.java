package W7;

/** Mirror (compile time only) of kotlin.enums.EnumEntries; see stubs/mapping.txt. */
public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
