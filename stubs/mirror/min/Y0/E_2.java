package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.MeasureResult; see stubs/mapping.txt. */
public interface E_2 extends androidx.compose.ui.layout.MeasureResult {
}
