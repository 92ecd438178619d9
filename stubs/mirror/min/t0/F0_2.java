package t0;

/** Mirror (compile time only) of androidx.compose.runtime.RecomposeScopeImplKt; see stubs/mapping.txt. */
public abstract class F0_2 extends androidx.compose.runtime.RecomposeScopeImplKt {
    protected F0_2() { }
}
