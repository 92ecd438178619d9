package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.BoxScope; see stubs/mapping.txt. */
public interface g_2 extends androidx.compose.foundation.layout.BoxScope {
}
