package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.RowKt; see stubs/mapping.txt. */
public abstract class N_2 extends androidx.compose.foundation.layout.RowKt {
    protected N_2() { }
}
