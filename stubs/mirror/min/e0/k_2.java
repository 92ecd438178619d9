package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.ColumnKt; see stubs/mapping.txt. */
public abstract class k_2 extends androidx.compose.foundation.layout.ColumnKt {
    protected k_2() { }
}
