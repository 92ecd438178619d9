package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.Shape; see stubs/mapping.txt. */
public interface c2_2 {
}
