package androidx.lifecycle;

/** Mirror (compile time only) of androidx.lifecycle.LifecycleOwner; see stubs/mapping.txt. */
public interface n_2 extends LifecycleOwner { }
