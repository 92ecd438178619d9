package r0;

/** Mirror (compile time only) of androidx.compose.material3.IconKt; see stubs/mapping.txt. */
public abstract class IconKt extends r0.p_2 {
    protected IconKt() { }
}
