package androidx.compose.foundation.layout;

/** Mirror (javac only) of androidx.compose.foundation.layout.BoxScope, with the minified members the sources call; see stubs/mapping.txt. */
public interface BoxScope {
    F0.Modifier f(androidx.compose.ui.Modifier p0, androidx.compose.ui.Alignment p1);
    F0.Modifier align(androidx.compose.ui.Modifier p0, androidx.compose.ui.Alignment p1);
}
