package J0;

/** Mirror (compile time only) of androidx.compose.ui.focus.FocusState; see stubs/mapping.txt. */
public interface l_2 extends androidx.compose.ui.focus.FocusState {
    boolean a();
}
