package b1;

/** Mirror (compile time only) of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt; see stubs/mapping.txt. */
public abstract class CompositionLocals extends b1.c0_2 {
    protected CompositionLocals() { }
}
