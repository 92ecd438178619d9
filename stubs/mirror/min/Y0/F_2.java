package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.MeasureScope; see stubs/mapping.txt. */
public interface F_2 extends androidx.compose.ui.layout.MeasureScope {
    static Y0.E_2 O0(androidx.compose.ui.layout.MeasureScope p0, int p1, int p2, java.util.Map p3, kotlin.jvm.functions.Function1 p4, int p5, Object p6) { throw null; }
}
