package t0;

/** Mirror (compile time only) of androidx.compose.runtime.EffectsKt; see stubs/mapping.txt. */
public abstract class EffectsKt {
    protected EffectsKt() { }
    public static void DisposableEffect(Object p0, kotlin.jvm.functions.Function1 p1, androidx.compose.runtime.Composer p2, int p3) { throw null; }
}
