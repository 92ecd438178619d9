package a1;

/** Mirror (compile time only) of androidx.compose.ui.node.ComposeUiNode; see stubs/mapping.txt. */
public interface g_2 extends androidx.compose.ui.node.ComposeUiNode {
    /** Mirror (compile time only) of androidx.compose.ui.node.ComposeUiNode$Companion; see stubs/mapping.txt. */
    public static abstract class a_2 extends androidx.compose.ui.node.ComposeUiNode.Companion {
        protected a_2() { }
    }
}
