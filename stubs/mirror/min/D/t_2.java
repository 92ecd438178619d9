package D;

/** Mirror (compile time only) of androidx.camera.core.CameraSelector (stand-in: stubs/lib); see stubs/mapping.txt. */
public final class t_2 {
    private t_2() { }
    public static t_2 c;
    public static t_2 d;
}
