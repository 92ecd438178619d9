package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.RowScopeInstance; see stubs/mapping.txt. */
public abstract class P_2 extends androidx.compose.foundation.layout.RowScopeInstance {
    protected P_2() { }
}
