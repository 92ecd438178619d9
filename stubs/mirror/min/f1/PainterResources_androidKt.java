package f1;

/** Mirror (compile time only) of androidx.compose.ui.res.PainterResources_androidKt; see stubs/mapping.txt. */
public abstract class PainterResources_androidKt extends f1.c_2 {
    protected PainterResources_androidKt() { }
}
