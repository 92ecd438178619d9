package androidx.compose.foundation.layout;

/** Mirror (compile time only) of androidx.compose.foundation.layout.BoxScopeInstance; see stubs/mapping.txt. */
public abstract class b_2 extends androidx.compose.foundation.layout.BoxScopeInstance {
    protected b_2() { }
}
