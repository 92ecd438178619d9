package i1;

/** Mirror (compile time only) of androidx.compose.ui.text.AnnotatedString; see stubs/mapping.txt. */
public abstract class d_2 implements CharSequence {
    protected d_2() { }
    public java.util.List h(String p0, int p1, int p2) { throw null; }
    /** Mirror (compile time only) of androidx.compose.ui.text.AnnotatedString$Builder; see stubs/mapping.txt. */
    public static class a_2 {
        protected a_2() { }
        /**
         * Empty body, unlike the library builder, which sets up its buffer.
         */
        public a_2(int p0, int p1, kotlin.jvm.internal.DefaultConstructorMarker p2) { }
        public void h(String p0) { throw null; }
        public int l(i1.y_2 p0) { throw null; }
        public void j(int p0) { throw null; }
        public void i() { throw null; }
        public int k(String p0, String p1) { throw null; }
        public i1.d_2 m() { throw null; }
    }
    /** Mirror (compile time only) of androidx.compose.ui.text.AnnotatedString$Range; see stubs/mapping.txt. */
    public static abstract class b_2 {
        protected b_2() { }
        public Object e() { throw null; }
    }
}
