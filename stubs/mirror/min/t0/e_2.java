package t0;

/** Mirror (compile time only) of androidx.compose.runtime.Applier; see stubs/mapping.txt. */
public interface e_2<N> extends androidx.compose.runtime.Applier<N> {
}
