package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.ColumnKt; see stubs/mapping.txt. */
public abstract class ColumnKt extends e0.k_2 {
    protected ColumnKt() { }
}
