package B4;

/** Mirror (compile time only) of com.google.common.util.concurrent.ListenableFuture (the code never spells this name); see stubs/mapping.txt. */
public interface a_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
    void a(Runnable p0, java.util.concurrent.Executor p1);
}
