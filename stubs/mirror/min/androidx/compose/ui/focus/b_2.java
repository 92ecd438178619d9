package androidx.compose.ui.focus;

/** Mirror (compile time only) of androidx.compose.ui.focus.FocusChangedModifierKt; see stubs/mapping.txt. */
public abstract class b_2 {
    protected b_2() { }
    public static F0.Modifier a(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function1 p1) { throw null; }
}
