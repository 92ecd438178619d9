package Z;

/** Mirror (compile time only) of androidx.compose.animation.AnimatedVisibilityScope; see stubs/mapping.txt. */
public interface d_2 extends androidx.compose.animation.AnimatedVisibilityScope {
}
