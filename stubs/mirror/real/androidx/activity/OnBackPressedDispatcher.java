package androidx.activity;

/** Mirror (javac only) of androidx.activity.OnBackPressedDispatcher, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class OnBackPressedDispatcher {
    protected OnBackPressedDispatcher() { }
    public void h(androidx.lifecycle.LifecycleOwner p0, androidx.activity.OnBackPressedCallback p1) { throw null; }
    /**
     * Throws instead of registering the callback as the real dispatcher does.
     */
    public void addCallback(androidx.activity.OnBackPressedCallback p0) { throw null; }
    public void addCallback(androidx.lifecycle.LifecycleOwner p0, androidx.activity.OnBackPressedCallback p1) { throw null; }
}
