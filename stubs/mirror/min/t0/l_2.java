package t0;

/** Mirror (compile time only) of androidx.compose.runtime.Composer; see stubs/mapping.txt. */
public interface l_2 extends t0.Composer {
    /** Mirror (compile time only) of androidx.compose.runtime.Composer$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 extends androidx.compose.runtime.Composer.Companion {
        protected a_2() { }
    }
}
