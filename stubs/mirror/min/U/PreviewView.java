package U;

/** Mirror (compile time only) of androidx.camera.view.PreviewView as the Java names it (stand-in: stubs/lib); see stubs/mapping.txt. */
public class PreviewView extends m_2 {
    public PreviewView(android.content.Context p0) { super(p0); }
    public void setImplementationMode(ImplementationMode p0) { throw null; }
    /**
     * The library ScaleType has five more values.
     */
    public void setScaleType(ScaleType p0) { throw null; }

    /** Mirror (compile time only) of androidx.camera.view.PreviewView$ImplementationMode; see stubs/mapping.txt. */
    public enum ImplementationMode { PERFORMANCE, COMPATIBLE }

    /** Mirror (compile time only) of androidx.camera.view.PreviewView$ScaleType; see stubs/mapping.txt. */
    public enum ScaleType { FILL_CENTER }
}
