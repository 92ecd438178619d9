package u1;

/** Mirror (compile time only) of androidx.compose.ui.unit.TextUnit; see stubs/mapping.txt. */
public abstract class v_2 {
    protected v_2() { }
    public static float h(long p0) { throw null; }
}
