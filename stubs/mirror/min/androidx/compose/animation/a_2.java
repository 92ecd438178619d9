/*
 * k and s throw NullPointerException rather than returning transitions.
 */
package androidx.compose.animation;

/** Mirror (compile time only) of androidx.compose.animation.EnterExitTransitionKt; see stubs/mapping.txt. */
public abstract class a_2 {
    protected a_2() { }
    public static androidx.compose.animation.EnterTransition k(androidx.compose.animation.core.FiniteAnimationSpec p0, androidx.compose.ui.Alignment.Vertical p1, boolean p2, kotlin.jvm.functions.Function1 p3, int p4, Object p5) { throw null; }
    public static androidx.compose.animation.ExitTransition s(androidx.compose.animation.core.FiniteAnimationSpec p0, androidx.compose.ui.Alignment.Vertical p1, boolean p2, kotlin.jvm.functions.Function1 p3, int p4, Object p5) { throw null; }
}
