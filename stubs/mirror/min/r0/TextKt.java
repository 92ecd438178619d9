package r0;

/** Mirror (compile time only) of androidx.compose.material3.TextKt; see stubs/mapping.txt. */
public abstract class TextKt extends r0.Q_2 {
    protected TextKt() { }
}
