package D;

/** Mirror (compile time only) of androidx.camera.core.CameraInfo (stand-in: stubs/lib; the code never spells this name); see stubs/mapping.txt. */
public interface r_2 {
    boolean g();
}
