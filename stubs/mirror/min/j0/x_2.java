package j0;

/** Mirror (compile time only) of androidx.compose.foundation.text.KeyboardOptions; see stubs/mapping.txt. */
public class x_2 {
    protected x_2() { }
    /**
     * Empty body keeps no options, unlike the library constructor.
     */
    public x_2(int p0, boolean p1, int p2, int p3, androidx.compose.ui.text.input.PlatformImeOptions p4, int p5, kotlin.jvm.internal.DefaultConstructorMarker p6) { }
}
