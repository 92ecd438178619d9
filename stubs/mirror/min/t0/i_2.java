package t0;

/** Mirror (compile time only) of androidx.compose.runtime.ComposablesKt; see stubs/mapping.txt. */
public abstract class i_2 extends androidx.compose.runtime.ComposablesKt {
    protected i_2() { }
}
