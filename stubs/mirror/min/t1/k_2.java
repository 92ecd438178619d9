package t1;

/** Mirror (compile time only) of androidx.compose.ui.text.style.TextDecoration; see stubs/mapping.txt. */
public abstract class k_2 {
    protected k_2() { }
    /**
     * Left null, unlike the library's companion object.
     */
    public static t1.k_2.a_2 b;
    /** Mirror (compile time only) of androidx.compose.ui.text.style.TextDecoration$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 {
        protected a_2() { }
        public t1.k_2 d() { throw null; }
    }
}
