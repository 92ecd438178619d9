package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.BoxKt; see stubs/mapping.txt. */
public abstract class BoxKt extends e0.e_2 {
    protected BoxKt() { }
}
