package u1;

/** Mirror (compile time only) of androidx.compose.ui.unit.Constraints; see stubs/mapping.txt. */
public abstract class b_2 {
    protected b_2() { }
    public long t() { throw null; }
    public static long e(long p0, int p1, int p2, int p3, int p4, int p5, Object p6) { throw null; }
    public static int n(long p0) { throw null; }
}
