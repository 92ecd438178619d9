package f0;

/** Mirror (compile time only) of androidx.compose.foundation.lazy.LazyListItemInfo; see stubs/mapping.txt. */
public interface m_2 extends androidx.compose.foundation.lazy.LazyListItemInfo {
}
