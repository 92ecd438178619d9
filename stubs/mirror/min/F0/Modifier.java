package F0;

/** Mirror (compile time only) of androidx.compose.ui.Modifier; see stubs/mapping.txt. */
public interface Modifier extends F0.g_2 {
    /** Mirror (compile time only) of androidx.compose.ui.Modifier$Companion; see stubs/mapping.txt. */
    public static abstract class Companion extends F0.g_2.a_2 {
        protected Companion() { }
    }
}
