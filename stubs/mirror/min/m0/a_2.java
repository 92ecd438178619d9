package m0;

/** Mirror (compile time only) of androidx.compose.material.icons.Icons$AutoMirrored$Filled; see stubs/mapping.txt. */
public abstract class a_2 {
    protected a_2() { }
    public static m0.a_2 a;
}
