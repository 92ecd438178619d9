package B0;

/** Mirror (compile time only) of androidx.compose.runtime.internal.ComposableLambdaKt; see stubs/mapping.txt. */
public abstract class ComposableLambdaKt extends B0.c_2 {
    protected ComposableLambdaKt() { }
}
