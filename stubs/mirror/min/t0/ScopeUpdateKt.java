package t0;

/** Mirror (compile time only) of androidx.compose.runtime.RecomposeScopeImplKt; see stubs/mapping.txt. */
public abstract class ScopeUpdateKt extends t0.UpdateChangedFlagsKt {
    protected ScopeUpdateKt() { }
}
