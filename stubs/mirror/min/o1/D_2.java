package o1;

/** Mirror (compile time only) of androidx.compose.ui.text.input.KeyboardCapitalization; see stubs/mapping.txt. */
public abstract class D_2 {
    protected D_2() { }
    /**
     * Left null, unlike the library's companion object.
     */
    public static o1.D_2.a_2 a;
    /** Mirror (compile time only) of androidx.compose.ui.text.input.KeyboardCapitalization$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 {
        protected a_2() { }
        public int b() { throw null; }
        public int c() { throw null; }
    }
}
