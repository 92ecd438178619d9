package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.ColumnScopeInstance; see stubs/mapping.txt. */
public abstract class ColumnScopeInstance extends e0.m_2 {
    protected ColumnScopeInstance() { }
}
