package a1;

/** Mirror (compile time only) of androidx.compose.ui.node.ComposeUiNode; see stubs/mapping.txt. */
public interface ComposeUiNode extends a1.g_2 {
}
