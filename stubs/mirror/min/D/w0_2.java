package D;

/** Mirror (compile time only) of androidx.camera.core.Preview (stand-in: stubs/lib); see stubs/mapping.txt. */
public final class w0_2 extends u1_2 {
    private w0_2() { }
    public void j0(c_2 p0) { throw null; }

    /** Mirror (compile time only) of androidx.camera.core.Preview$Builder; see stubs/mapping.txt. */
    public static final class a_2 {
        public a_2() { }
        public w0_2 c() { throw null; }
    }

    /** Mirror (compile time only) of androidx.camera.core.Preview$SurfaceProvider (the code never spells this name); see stubs/mapping.txt. */
    public interface c_2 { }
}
