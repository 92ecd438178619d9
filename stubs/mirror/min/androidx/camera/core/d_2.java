package androidx.camera.core;

/** Mirror (compile time only) of androidx.camera.core.ImageProxy (stand-in: stubs/lib); see stubs/mapping.txt. */
public interface d_2 extends AutoCloseable {
    a_2[] N();
    D.j0_2 f0();
    int getWidth();
    int getHeight();
    @Override
    void close();

    /** Mirror (compile time only) of androidx.camera.core.ImageProxy$PlaneProxy (the code never spells this name); see stubs/mapping.txt. */
    interface a_2 {
        java.nio.ByteBuffer getBuffer();
    }
}
