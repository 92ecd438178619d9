/*
 * Every method here throws a NullPointerException instead of returning observable state as Compose
 * does.
 */
package androidx.compose.runtime;

/** Mirror (javac only) of androidx.compose.runtime.SnapshotStateKt, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class SnapshotStateKt {
    protected SnapshotStateKt() { }
    public static t0.l0_2 mutableStateOf$default(Object p0, androidx.compose.runtime.SnapshotMutationPolicy p1, int p2, Object p3) { throw null; }
    public static t0.q1_2 collectAsState(kotlinx.coroutines.flow.StateFlow p0, kotlin.coroutines.CoroutineContext p1, androidx.compose.runtime.Composer p2, int p3, int p4) { throw null; }
    public static t0.q1_2 derivedStateOf(kotlin.jvm.functions.Function0 p0) { throw null; }
    public static t0.l0_2 i(Object p0, androidx.compose.runtime.SnapshotMutationPolicy p1, int p2, Object p3) { throw null; }
    public static t0.q1_2 b(kotlinx.coroutines.flow.StateFlow p0, kotlin.coroutines.CoroutineContext p1, androidx.compose.runtime.Composer p2, int p3, int p4) { throw null; }
    public static t0.q1_2 d(kotlin.jvm.functions.Function0 p0) { throw null; }
}
