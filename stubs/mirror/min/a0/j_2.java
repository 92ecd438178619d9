package a0;

/** Mirror (compile time only) of androidx.compose.animation.core.AnimationSpecKt; see stubs/mapping.txt. */
public abstract class j_2 {
    protected j_2() { }
    public static androidx.compose.animation.core.TweenSpec k(int p0, int p1, androidx.compose.animation.core.Easing p2, int p3, Object p4) { throw null; }
}
