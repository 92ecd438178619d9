package coil.compose;

/** Mirror (javac only) of coil.compose.AsyncImagePainter, with the minified members the sources call; see stubs/mapping.txt. */
public abstract class AsyncImagePainter extends O0.Painter implements androidx.compose.runtime.RememberObserver {
    protected AsyncImagePainter() { }
    /** Mirror (javac only) of coil.compose.AsyncImagePainter$State, with the minified members the sources call; see stubs/mapping.txt. */
    public static abstract class State {
        protected State() { }
    }
}
