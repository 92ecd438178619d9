package W7;

/** Mirror (compile time only) of kotlin.enums.EnumEntries; see stubs/mapping.txt. */
public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
