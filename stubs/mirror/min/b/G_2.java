package b;

/** Mirror (compile time only) of androidx.activity.OnBackPressedCallback; see stubs/mapping.txt. */
public abstract class G_2 extends androidx.activity.OnBackPressedCallback {
    protected G_2() { super(false); }
    /**
     * Ignores p0 and always passes false, unlike the library, which uses the given enabled flag.
     */
    public G_2(boolean p0) { super(false); }
}
