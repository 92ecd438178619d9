package u1;

/** Mirror (compile time only) of androidx.compose.ui.unit.Density; see stubs/mapping.txt. */
public interface d_2 extends androidx.compose.ui.unit.Density {
    int q0(float p0);
}
