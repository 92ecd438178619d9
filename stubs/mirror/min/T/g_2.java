package T;

/** Mirror (compile time only) of androidx.camera.lifecycle.ProcessCameraProvider (stand-in: stubs/lib); see stubs/mapping.txt. */
public final class g_2 {
    private g_2() { }
    public static a_2 i;
    public void A() { throw null; }
    public D.m_2 n(androidx.lifecycle.LifecycleOwner p0, D.t_2 p1, D.u1_2... p2) { throw null; }

    /** Mirror (compile time only) of androidx.camera.lifecycle.ProcessCameraProvider$Companion (the code never spells this name); see stubs/mapping.txt. */
    public static final class a_2 {
        private a_2() { }
        public B4.a_2<g_2> b(android.content.Context p0) { throw null; }
    }
}
