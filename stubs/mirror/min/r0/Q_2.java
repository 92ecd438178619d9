package r0;

/** Mirror (compile time only) of androidx.compose.material3.TextKt; see stubs/mapping.txt. */
public abstract class Q_2 extends androidx.compose.material3.TextKt {
    protected Q_2() { }
}
