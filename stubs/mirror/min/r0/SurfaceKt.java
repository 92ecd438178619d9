package r0;

/** Mirror (compile time only) of androidx.compose.material3.SurfaceKt; see stubs/mapping.txt. */
public abstract class SurfaceKt extends r0.H_2 {
    protected SurfaceKt() { }
}
