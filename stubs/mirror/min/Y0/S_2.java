package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.Placeable; see stubs/mapping.txt. */
public abstract class S_2 extends androidx.compose.ui.layout.Placeable {
    protected S_2() { }
    public int F0() { throw null; }
    public int v0() { throw null; }
    /** Mirror (compile time only) of androidx.compose.ui.layout.Placeable$PlacementScope; see stubs/mapping.txt. */
    public static abstract class a_2 extends androidx.compose.ui.layout.Placeable.PlacementScope {
        protected a_2() { }
        public static void f(androidx.compose.ui.layout.Placeable.PlacementScope p0, androidx.compose.ui.layout.Placeable p1, int p2, int p3, float p4, int p5, Object p6) { throw null; }
    }
}
