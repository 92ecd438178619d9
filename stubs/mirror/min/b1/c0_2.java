package b1;

/** Mirror (compile time only) of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt; see stubs/mapping.txt. */
public abstract class c0_2 {
    protected c0_2() { }
    /**
     * Each getter throws NullPointerException instead of returning a composition local.
     */
    public static androidx.compose.runtime.ProvidableCompositionLocal g() { throw null; }
    public static androidx.compose.runtime.ProvidableCompositionLocal getLocalContext() { throw null; }
    public static androidx.compose.runtime.ProvidableCompositionLocal getLocalLifecycleOwner() { throw null; }
}
