package r0;

/** Mirror (compile time only) of androidx.compose.material3.ButtonDefaults; see stubs/mapping.txt. */
public abstract class ButtonDefaults extends r0.b_2 {
    protected ButtonDefaults() { }
}
