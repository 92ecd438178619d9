package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.RowKt; see stubs/mapping.txt. */
public abstract class RowKt extends e0.N_2 {
    protected RowKt() { }
}
