package F0;

/** Mirror (compile time only) of androidx.compose.ui.Alignment; see stubs/mapping.txt. */
public interface Alignment extends F0.b_2 {
}
