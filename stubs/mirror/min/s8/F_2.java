package s8;

/**
 * Mirror (compile time only) of kotlinx.coroutines.flow.StateFlow; see stubs/mapping.txt. Java cannot
 * extend the generic StateFlow (its two collect methods clash after erasure), so the type is raw.
 */
public interface F_2<T> extends kotlinx.coroutines.flow.StateFlow {
    @Override
    T getValue();
}
