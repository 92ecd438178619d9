package t0;

/** Mirror (compile time only) of androidx.compose.runtime.DisposableEffectResult; see stubs/mapping.txt. */
public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
