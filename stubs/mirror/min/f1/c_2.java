package f1;

/** Mirror (compile time only) of androidx.compose.ui.res.PainterResources_androidKt; see stubs/mapping.txt. */
public abstract class c_2 extends androidx.compose.ui.res.PainterResources_androidKt {
    protected c_2() { }
}
