package D;

/** Mirror (compile time only) of androidx.camera.core.ImageAnalysis (stand-in: stubs/lib); see stubs/mapping.txt. */
public final class M_2 extends u1_2 {
    private M_2() { }
    public void q0(java.util.concurrent.Executor p0, a_2 p1) { throw null; }

    /** Mirror (compile time only) of androidx.camera.core.ImageAnalysis$Analyzer (the code never spells this name); see stubs/mapping.txt. */
    public interface a_2 {
        void analyze(androidx.camera.core.d_2 image);
    }

    /** Mirror (compile time only) of androidx.camera.core.ImageAnalysis$Builder; see stubs/mapping.txt. */
    public static final class c_2 {
        public c_2() { }
        public c_2 f(int p0) { throw null; }
        public c_2 j(int p0) { throw null; }
        public M_2 c() { throw null; }
    }
}
