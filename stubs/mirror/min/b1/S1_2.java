package b1;

/** Mirror (compile time only) of androidx.compose.ui.platform.UriHandler; see stubs/mapping.txt. */
public interface S1_2 extends androidx.compose.ui.platform.UriHandler {
    void a(String p0);
}
