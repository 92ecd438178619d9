package Y0;

/** Mirror (compile time only) of androidx.compose.ui.layout.MeasurePolicy; see stubs/mapping.txt. */
public interface MeasurePolicy extends Y0.D_2 {
}
