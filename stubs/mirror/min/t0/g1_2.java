package t0;

/** Mirror (compile time only) of androidx.compose.runtime.SnapshotStateKt; see stubs/mapping.txt. */
public abstract class g1_2 extends androidx.compose.runtime.SnapshotStateKt {
    protected g1_2() { }
}
