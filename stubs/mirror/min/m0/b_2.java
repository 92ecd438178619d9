package m0;

/** Mirror (compile time only) of androidx.compose.material.icons.Icons; see stubs/mapping.txt. */
public abstract class b_2 extends androidx.compose.material.icons.Icons {
    protected b_2() { }
    /** Mirror (compile time only) of androidx.compose.material.icons.Icons$Filled; see stubs/mapping.txt. */
    public static abstract class a_2 extends androidx.compose.material.icons.Icons.Filled {
        protected a_2() { }
    }
}
