package c;

/** Mirror (compile time only) of androidx.activity.compose.ComponentActivityKt; see stubs/mapping.txt. */
public abstract class e_2 {
    protected e_2() { }
    public static void b(androidx.activity.ComponentActivity p0, androidx.compose.runtime.CompositionContext p1, kotlin.jvm.functions.Function2 p2, int p3, Object p4) { throw null; }
}
