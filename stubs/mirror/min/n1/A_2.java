package n1;

/** Mirror (compile time only) of androidx.compose.ui.text.font.FontWeight; see stubs/mapping.txt. */
public abstract class A_2 extends androidx.compose.ui.text.font.FontWeight {
    protected A_2() { }
    /** Mirror (compile time only) of androidx.compose.ui.text.font.FontWeight$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 extends androidx.compose.ui.text.font.FontWeight.Companion {
        protected a_2() { }
    }
}
