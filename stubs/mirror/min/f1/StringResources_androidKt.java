package f1;

/** Mirror (compile time only) of androidx.compose.ui.res.StringResources_androidKt; see stubs/mapping.txt. */
public abstract class StringResources_androidKt extends f1.f_2 {
    protected StringResources_androidKt() { }
}
