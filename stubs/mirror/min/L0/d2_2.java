package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.SolidColor; see stubs/mapping.txt. */
public class d2_2 extends androidx.compose.ui.graphics.SolidColor {
    protected d2_2() { }
    public d2_2(long p0, kotlin.jvm.internal.DefaultConstructorMarker p1) { }
}
