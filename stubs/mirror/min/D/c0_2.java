package D;

/** Mirror (compile time only) of androidx.camera.core.ImageCaptureException (stand-in: stubs/lib); see stubs/mapping.txt. */
public class c0_2 extends Exception {
    /**
     * The library constructor is public and takes error, message and cause.
     */
    private c0_2() { }
}
