package t0;

/** Mirror (compile time only) of androidx.compose.runtime.RecomposeScopeImplKt; see stubs/mapping.txt. */
public abstract class UpdateChangedFlagsKt extends t0.RecomposeScopeImplKt {
    protected UpdateChangedFlagsKt() { }
}
