package androidx.compose.ui.graphics;

/** Mirror (javac only) of androidx.compose.ui.graphics.Shape, with the minified members the sources call; see stubs/mapping.txt. */
public interface Shape extends L0.c2_2 {
}
