package androidx.compose.foundation.layout;

/** Mirror (compile time only) of androidx.compose.foundation.layout.SizeKt; see stubs/mapping.txt. */
public abstract class f_2 extends androidx.compose.foundation.layout.SizeKt {
    protected f_2() { }
}
