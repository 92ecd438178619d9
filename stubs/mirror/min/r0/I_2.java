package r0;

/** Mirror (compile time only) of androidx.compose.material3.TextFieldColors; see stubs/mapping.txt. */
public abstract class I_2 {
    protected I_2() { }
}
