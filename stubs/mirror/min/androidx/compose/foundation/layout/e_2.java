package androidx.compose.foundation.layout;

/** Mirror (compile time only) of androidx.compose.foundation.layout.PaddingKt; see stubs/mapping.txt. */
public abstract class e_2 extends androidx.compose.foundation.layout.PaddingKt {
    protected e_2() { }
}
