package t0;

/** Mirror (compile time only) of androidx.compose.runtime.CompositionLocalMap; see stubs/mapping.txt. */
public interface CompositionLocalMap extends t0.w_2 {
}
