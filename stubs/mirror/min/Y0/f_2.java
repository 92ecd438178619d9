package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.ContentScale; see stubs/mapping.txt. */
public interface f_2 extends androidx.compose.ui.layout.ContentScale {
    Y0.f_2.a_2 a = null;
    /** Mirror (compile time only) of androidx.compose.ui.layout.ContentScale$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 {
        protected a_2() { }
        public Y0.f_2 a() { throw null; }
        public Y0.f_2 b() { throw null; }
        public Y0.f_2 c() { throw null; }
    }
}
