package t0;

/** Mirror (compile time only) of androidx.compose.runtime.DisposableEffectScope; see stubs/mapping.txt. */
public abstract class DisposableEffectScope {
    protected DisposableEffectScope() { }
}
