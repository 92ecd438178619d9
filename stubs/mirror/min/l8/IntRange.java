package l8;

/** Mirror (compile time only) of kotlin.ranges.IntRange; see stubs/mapping.txt. */
public class IntRange {
    public final int k() { throw null; }
    public final int l() { throw null; }
}
