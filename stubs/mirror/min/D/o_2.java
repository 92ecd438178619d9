package D;

/** Mirror (compile time only) of androidx.camera.core.CameraControl (stand-in: stubs/lib; the code never spells this name); see stubs/mapping.txt. */
public interface o_2 {
    B4.a_2<Void> g(boolean p0);
}
