package j0;

/** Mirror (compile time only) of androidx.compose.foundation.text.BasicTextFieldKt; see stubs/mapping.txt. */
public abstract class c_2 extends androidx.compose.foundation.text.BasicTextFieldKt {
    protected c_2() { }
}
