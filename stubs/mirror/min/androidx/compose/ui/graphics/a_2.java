package androidx.compose.ui.graphics;

/** Mirror (compile time only) of androidx.compose.ui.graphics.CompositingStrategy; see stubs/mapping.txt. */
public abstract class a_2 {
    protected a_2() { }
    public static androidx.compose.ui.graphics.a_2.a_3 a;
    /** Mirror (compile time only) of androidx.compose.ui.graphics.CompositingStrategy$Companion; see stubs/mapping.txt. */
    public static abstract class a_3 {
        protected a_3() { }
        public int c() { throw null; }
    }
}
