package D;

/** Mirror (compile time only) of androidx.camera.core.Camera (stand-in: stubs/lib); see stubs/mapping.txt. */
public interface m_2 {
    o_2 a();
    r_2 b();
}
