package t0;

/** Mirror (compile time only) of androidx.compose.runtime.CompositionLocalMap; see stubs/mapping.txt. */
public interface w_2 extends androidx.compose.runtime.CompositionLocalMap {
}
