package B0;

/** Mirror (compile time only) of androidx.compose.runtime.internal.ComposableLambdaKt; see stubs/mapping.txt. */
public abstract class c_2 extends androidx.compose.runtime.internal.ComposableLambdaKt {
    protected c_2() { }
}
