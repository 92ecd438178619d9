package a0;

/** Mirror (compile time only) of androidx.compose.animation.core.AnimateAsStateKt; see stubs/mapping.txt. */
public abstract class c_2 {
    protected c_2() { }
    public static t0.q1_2 d(float p0, androidx.compose.animation.core.AnimationSpec p1, float p2, String p3, kotlin.jvm.functions.Function1 p4, androidx.compose.runtime.Composer p5, int p6, int p7) { throw null; }
}
