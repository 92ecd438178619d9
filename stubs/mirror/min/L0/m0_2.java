package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.Brush; see stubs/mapping.txt. */
public abstract class m0_2 extends androidx.compose.ui.graphics.Brush {
    protected m0_2() { }
    /** Mirror (compile time only) of androidx.compose.ui.graphics.Brush$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 extends androidx.compose.ui.graphics.Brush.Companion {
        protected a_2() { }
    }
}
