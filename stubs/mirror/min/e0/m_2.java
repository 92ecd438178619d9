package e0;

/** Mirror (compile time only) of androidx.compose.foundation.layout.ColumnScopeInstance; see stubs/mapping.txt. */
public abstract class m_2 extends androidx.compose.foundation.layout.ColumnScopeInstance {
    protected m_2() { }
}
