package r0;

/** Mirror (compile time only) of androidx.compose.material3.ProgressIndicatorKt; see stubs/mapping.txt. */
public abstract class ProgressIndicatorKt extends r0.A_2 {
    protected ProgressIndicatorKt() { }
}
