package l8;

/** Mirror (compile time only) of kotlin.ranges.RangesKt; see stubs/mapping.txt. */
public final class RangesKt {
    public static float coerceIn(float value, float minimum, float maximum) { throw null; }
}
