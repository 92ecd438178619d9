package K0;

/** Mirror (compile time only) of androidx.compose.ui.geometry.Size; see stubs/mapping.txt. */
public abstract class l_2 {
    protected l_2() { }
    public static float i(long p0) { throw null; }
    public static float g(long p0) { throw null; }
    public static float getWidth(long p0) { throw null; }
    public static float getHeight(long p0) { throw null; }
}
