package t0;

/** Mirror (compile time only) of androidx.compose.runtime.RecomposeScopeImplKt; see stubs/mapping.txt. */
public abstract class RecomposeScopeImplKt extends t0.F0_2 {
    protected RecomposeScopeImplKt() { }
}
