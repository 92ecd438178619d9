package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.MeasurePolicy; see stubs/mapping.txt. */
public interface D_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
