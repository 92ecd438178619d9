package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.Color; see stubs/mapping.txt. */
public abstract class w0_2 extends androidx.compose.ui.graphics.Color {
    protected w0_2() { }
    /** Mirror (compile time only) of androidx.compose.ui.graphics.Color$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 extends androidx.compose.ui.graphics.Color.Companion {
        protected a_2() { }
    }
}
