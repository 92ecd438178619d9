package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.BlendMode; see stubs/mapping.txt. */
public abstract class d0_2 {
    protected d0_2() { }
    public static L0.d0_2.a_2 a;
    /** Mirror (compile time only) of androidx.compose.ui.graphics.BlendMode$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 {
        protected a_2() { }
        public int i() { throw null; }
    }
}
