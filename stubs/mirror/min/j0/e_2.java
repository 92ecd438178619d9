package j0;

/** Mirror (compile time only) of androidx.compose.foundation.text.ClickableTextKt; see stubs/mapping.txt. */
public abstract class e_2 {
    protected e_2() { }
    public static void a(i1.d_2 p0, androidx.compose.ui.Modifier p1, i1.F_2 p2, boolean p3, int p4, int p5, kotlin.jvm.functions.Function1 p6, kotlin.jvm.functions.Function1 p7, androidx.compose.runtime.Composer p8, int p9, int p10) { throw null; }
}
