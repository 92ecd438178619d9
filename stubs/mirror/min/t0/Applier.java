package t0;

/** Mirror (compile time only) of androidx.compose.runtime.Applier; see stubs/mapping.txt. */
public interface Applier<N> extends t0.e_2<N> {
}
