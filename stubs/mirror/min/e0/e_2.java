package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.BoxKt; see stubs/mapping.txt. */
public abstract class e_2 extends androidx.compose.foundation.layout.BoxKt {
    protected e_2() { }
}
