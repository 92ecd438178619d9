package b0;

/** Mirror (compile time only) of androidx.compose.foundation.BorderStrokeKt; see stubs/mapping.txt. */
public abstract class i_2 {
    protected i_2() { }
    public static b0.BorderStroke a(float p0, long p1) { throw null; }
    public static b0.BorderStroke BorderStroke(float p0, long p1) { throw null; }
}
