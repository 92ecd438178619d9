package K0;

/** Mirror (compile time only) of androidx.compose.ui.geometry.SizeKt; see stubs/mapping.txt. */
public abstract class SizeKt {
    protected SizeKt() { }
    /**
     * Always throws in this stub, unlike Compose, which packs both floats into one long.
     */
    public static long Size(float p0, float p1) { throw null; }
}
