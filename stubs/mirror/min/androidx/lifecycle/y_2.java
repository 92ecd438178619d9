package androidx.lifecycle;

/** Mirror (compile time only) of androidx.lifecycle.LiveData (the code never spells this name); see stubs/mapping.txt. */
public abstract class y_2<T> extends LiveData<T> {
    protected y_2() { }
    public void h(LifecycleOwner p0, Observer<? super T> p1) { throw null; }
}
