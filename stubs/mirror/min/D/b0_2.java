package D;

/** Mirror (compile time only) of androidx.camera.core.ImageCapture (stand-in: stubs/lib); see stubs/mapping.txt. */
public final class b0_2 extends u1_2 {
    private b0_2() { }
    public void C0(java.util.concurrent.Executor p0, d_2 p1) { throw null; }

    /** Mirror (compile time only) of androidx.camera.core.ImageCapture$Builder; see stubs/mapping.txt. */
    public static final class b_2 {
        public b_2() { }
        public b_2 f(int p0) { throw null; }
        public b0_2 c() { throw null; }
    }

    /** Mirror (compile time only) of androidx.camera.core.ImageCapture$OnImageCapturedCallback; see stubs/mapping.txt. */
    public abstract static class d_2 {
        public d_2() { }
        /**
         * The library's callback methods have empty bodies, but these throw.
         */
        public void onCaptureSuccess(androidx.camera.core.d_2 image) { throw null; }
        public void onError(c0_2 exception) { throw null; }
    }
}
