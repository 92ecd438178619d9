package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.RowScopeInstance; see stubs/mapping.txt. */
public abstract class RowScopeInstance extends e0.P_2 {
    protected RowScopeInstance() { }
}
