package p3;

/** Mirror (compile time only) of coil.compose.SubcomposeAsyncImageScope; see stubs/mapping.txt. */
public interface n_2 extends coil.compose.SubcomposeAsyncImageScope {
}
