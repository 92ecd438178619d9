package r0;

/** Mirror (compile time only) of androidx.compose.material3.IconButtonKt; see stubs/mapping.txt. */
public abstract class o_2 extends androidx.compose.material3.IconButtonKt {
    protected o_2() { }
}
