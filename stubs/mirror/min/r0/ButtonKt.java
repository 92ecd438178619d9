package r0;

/** Mirror (compile time only) of androidx.compose.material3.ButtonKt; see stubs/mapping.txt. */
public abstract class ButtonKt extends r0.d_2 {
    protected ButtonKt() { }
}
