package t0;

/** Mirror (compile time only) of androidx.compose.runtime.Composer; see stubs/mapping.txt. */
public interface Composer extends androidx.compose.runtime.Composer {
}
