package u1;

/** Mirror (compile time only) of androidx.compose.ui.unit.TextUnitKt; see stubs/mapping.txt. */
public abstract class w_2 extends androidx.compose.ui.unit.TextUnitKt {
    protected w_2() { }
}
