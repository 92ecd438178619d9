package r0;

/** Mirror (compile time only) of androidx.compose.material3.IconKt; see stubs/mapping.txt. */
public abstract class p_2 extends androidx.compose.material3.IconKt {
    protected p_2() { }
}
