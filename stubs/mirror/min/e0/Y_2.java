package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.WindowInsets; see stubs/mapping.txt. */
public interface Y_2 extends androidx.compose.foundation.layout.WindowInsets {
    e0.Y_2.a_2 a = null;
    /** Mirror (compile time only) of androidx.compose.foundation.layout.WindowInsets$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 {
        protected a_2() { }
    }
}
