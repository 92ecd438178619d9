package n1;

/** Mirror (compile time only) of androidx.compose.ui.text.font.FontFamily; see stubs/mapping.txt. */
public abstract class k_2 {
    protected k_2() { }
    /**
     * Left null, unlike the library's companion object.
     */
    public static n1.k_2.a_2 b;
    /** Mirror (compile time only) of androidx.compose.ui.text.font.FontFamily$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 {
        protected a_2() { }
        public androidx.compose.ui.text.font.SystemFontFamily a() { throw null; }
    }
}
