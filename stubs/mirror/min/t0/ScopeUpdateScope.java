package t0;

/** Mirror (compile time only) of androidx.compose.runtime.ScopeUpdateScope; see stubs/mapping.txt. */
public interface ScopeUpdateScope extends t0.P0_2 {
}
