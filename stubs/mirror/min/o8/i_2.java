package o8;

/** Mirror (compile time only) of kotlin.text.Regex; see stubs/mapping.txt. */
public final class i_2 {
    /**
     * Ignores the pattern, unlike Kotlin's Regex, which compiles it and rejects invalid syntax.
     */
    public i_2(String pattern) { }
    public static kotlin.sequences.Sequence<g_2> c(i_2 regex, CharSequence input, int startIndex, int mask, Object marker) { throw null; }
}
