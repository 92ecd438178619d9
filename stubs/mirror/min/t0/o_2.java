package t0;

/** Mirror (compile time only) of androidx.compose.runtime.ComposerKt; see stubs/mapping.txt. */
public abstract class o_2 extends androidx.compose.runtime.ComposerKt {
    protected o_2() { }
}
