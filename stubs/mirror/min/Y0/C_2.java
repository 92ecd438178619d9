package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.Measurable; see stubs/mapping.txt. */
public interface C_2 extends androidx.compose.ui.layout.Measurable {
    Y0.S_2 E(long p0);
}
