package androidx.compose.ui.draw;

/** Mirror (compile time only) of androidx.compose.ui.draw.DrawModifierKt; see stubs/mapping.txt. */
public abstract class a_2 {
    protected a_2() { }
    public static F0.Modifier d(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function1 p1) { throw null; }
}
