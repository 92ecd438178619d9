package b;

/** Mirror (compile time only) of androidx.activity.ComponentActivity; see stubs/mapping.txt. */
public abstract class j_2 extends androidx.activity.ComponentActivity {
    protected j_2() { }
}
