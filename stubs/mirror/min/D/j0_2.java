package D;

/** Mirror (compile time only) of androidx.camera.core.ImageInfo (stand-in: stubs/lib; the code never spells this name); see stubs/mapping.txt. */
public interface j0_2 {
    int c();
}
