package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.ColorFilter; see stubs/mapping.txt. */
public abstract class x0_2 extends androidx.compose.ui.graphics.ColorFilter {
    protected x0_2() { super((android.graphics.ColorFilter) null); }
    public static L0.x0_2.a_2 b;
    /** Mirror (compile time only) of androidx.compose.ui.graphics.ColorFilter$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 {
        protected a_2() { }
        public static L0.x0_2 b(L0.x0_2.a_2 p0, long p1, int p2, int p3, Object p4) { throw null; }
    }
}
