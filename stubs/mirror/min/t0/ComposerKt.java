package t0;

/** Mirror (compile time only) of androidx.compose.runtime.ComposerKt; see stubs/mapping.txt. */
public abstract class ComposerKt extends t0.o_2 {
    protected ComposerKt() { }
}
