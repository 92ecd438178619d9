package t1;

/** Mirror (compile time only) of androidx.compose.ui.text.style.TextAlign; see stubs/mapping.txt. */
public abstract class j_2 extends androidx.compose.ui.text.style.TextAlign {
    protected j_2() { }
    /** Mirror (compile time only) of androidx.compose.ui.text.style.TextAlign$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 extends androidx.compose.ui.text.style.TextAlign.Companion {
        protected a_2() { }
    }
}
