package o1;

/** Mirror (compile time only) of androidx.compose.ui.text.input.KeyboardType; see stubs/mapping.txt. */
public abstract class E_2 {
    protected E_2() { }
    /**
     * Left null, unlike the library's companion object.
     */
    public static o1.E_2.a_2 a;
    /** Mirror (compile time only) of androidx.compose.ui.text.input.KeyboardType$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 {
        protected a_2() { }
        public int c() { throw null; }
        public int h() { throw null; }
    }
}
