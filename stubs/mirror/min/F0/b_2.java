package F0;

/** Mirror (compile time only) of androidx.compose.ui.Alignment; see stubs/mapping.txt. */
public interface b_2 extends androidx.compose.ui.Alignment {
    /** Mirror (compile time only) of androidx.compose.ui.Alignment$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 extends androidx.compose.ui.Alignment.Companion {
        protected a_2() { }
    }
    /** Mirror (compile time only) of androidx.compose.ui.Alignment$Horizontal; see stubs/mapping.txt. */
    public interface b_3 extends androidx.compose.ui.Alignment.Horizontal {
    }
    /** Mirror (compile time only) of androidx.compose.ui.Alignment$Vertical; see stubs/mapping.txt. */
    public interface c_2 extends androidx.compose.ui.Alignment.Vertical {
    }
}
