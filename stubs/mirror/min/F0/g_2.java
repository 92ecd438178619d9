package F0;

/** Mirror (compile time only) of androidx.compose.ui.Modifier; see stubs/mapping.txt. */
public interface g_2 extends androidx.compose.ui.Modifier {
    F0.Modifier.Companion a_5 = null;
    /**
     * Null here, unlike the library's singleton Companion.
     */
    F0.Modifier.Companion Companion = null;
    F0.Modifier d(androidx.compose.ui.Modifier p0);
    /** Mirror (compile time only) of androidx.compose.ui.Modifier$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 implements F0.Modifier {
        protected a_2() { }
    }
}
