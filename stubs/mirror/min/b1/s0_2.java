package b1;

/** Mirror (compile time only) of androidx.compose.ui.platform.CompositionLocalsKt; see stubs/mapping.txt. */
public abstract class s0_2 {
    protected s0_2() { }
    public static androidx.compose.runtime.ProvidableCompositionLocal d() { throw null; }
    public static androidx.compose.runtime.ProvidableCompositionLocal n() { throw null; }
}
