package androidx.compose.foundation;

/** Mirror (compile time only) of androidx.compose.foundation.ClickableKt; see stubs/mapping.txt. */
public abstract class d_2 extends androidx.compose.foundation.ClickableKt {
    protected d_2() { }
}
