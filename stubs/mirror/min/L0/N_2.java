package L0;

/** Mirror (compile time only) of androidx.compose.ui.graphics.AndroidImageBitmap_androidKt; see stubs/mapping.txt. */
public abstract class N_2 {
    protected N_2() { }
    public static androidx.compose.ui.graphics.ImageBitmap c(android.graphics.Bitmap p0) { throw null; }
}
