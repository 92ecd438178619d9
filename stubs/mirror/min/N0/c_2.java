package N0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.drawscope.ContentDrawScope; see stubs/mapping.txt. */
public interface c_2 extends androidx.compose.ui.graphics.drawscope.ContentDrawScope {
    void z1();
    long d();
}
