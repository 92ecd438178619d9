package androidx.compose.foundation;

/** Mirror (compile time only) of androidx.compose.foundation.BackgroundKt; see stubs/mapping.txt. */
public abstract class c_2 extends androidx.compose.foundation.BackgroundKt {
    protected c_2() { }
}
