package P7;

/** Mirror (compile time only) of kotlin.NoWhenBranchMatchedException; see stubs/mapping.txt. */
public class i_2 extends RuntimeException {
    public i_2() { }
}
