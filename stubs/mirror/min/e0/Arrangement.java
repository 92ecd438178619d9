package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.Arrangement; see stubs/mapping.txt. */
public abstract class Arrangement extends e0.b_2 {
    protected Arrangement() { }
}
