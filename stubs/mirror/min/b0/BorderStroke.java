package b0;

/** Mirror (compile time only) of androidx.compose.foundation.BorderStroke; see stubs/mapping.txt. */
public abstract class BorderStroke {
    protected BorderStroke() { }
}
