package androidx.compose.foundation.lazy;

/** Mirror (javac only) of androidx.compose.foundation.lazy.LazyListLayoutInfo, with the minified members the sources call; see stubs/mapping.txt. */
public interface LazyListLayoutInfo {
    java.util.List c();
    int b();
    int a();
    java.util.List getVisibleItemsInfo();
    int getTotalItemsCount();
    int getViewportEndOffset();
}
