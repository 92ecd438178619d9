package P7;

/** Mirror (compile time only) of kotlin.NoWhenBranchMatchedException; see stubs/mapping.txt. */
public class NoWhenBranchMatchedException extends RuntimeException {
    public NoWhenBranchMatchedException() { }
}
