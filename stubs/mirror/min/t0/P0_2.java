package t0;

/** Mirror (compile time only) of androidx.compose.runtime.ScopeUpdateScope; see stubs/mapping.txt. */
public interface P0_2 extends androidx.compose.runtime.ScopeUpdateScope {
}
