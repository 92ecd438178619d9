package b;

/** Mirror (compile time only) of androidx.activity.EdgeToEdge; see stubs/mapping.txt. */
public abstract class s_2 {
    protected s_2() { }
    public static void b(androidx.activity.ComponentActivity p0, androidx.activity.SystemBarStyle p1, androidx.activity.SystemBarStyle p2, int p3, Object p4) { throw null; }
}
