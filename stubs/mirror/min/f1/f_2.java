package f1;

/** Mirror (compile time only) of androidx.compose.ui.res.StringResources_androidKt; see stubs/mapping.txt. */
public abstract class f_2 extends androidx.compose.ui.res.StringResources_androidKt {
    protected f_2() { }
}
