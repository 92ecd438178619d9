package U;

/** Mirror (compile time only) of androidx.camera.view.PreviewView as CameraManager.kt names it (stand-in: stubs/lib); see stubs/mapping.txt. */
public class m_2 extends android.view.View {
    public m_2(android.content.Context p0) { super(p0); }
    /**
     * The library returns the provider, but this throws.
     */
    public D.w0_2.c_2 getSurfaceProvider() { throw null; }
    public androidx.lifecycle.y_2<e_2> getPreviewStreamState() { throw null; }

    /** Mirror (compile time only) of androidx.camera.view.PreviewView$StreamState; see stubs/mapping.txt. */
    public enum e_2 { IDLE, STREAMING }
}
