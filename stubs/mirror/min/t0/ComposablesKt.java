package t0;

/** Mirror (compile time only) of androidx.compose.runtime.ComposablesKt; see stubs/mapping.txt. */
public abstract class ComposablesKt extends t0.i_2 {
    protected ComposablesKt() { }
}
