package o8;

/** Mirror (compile time only) of kotlin.text.StringsKt; see stubs/mapping.txt. */
public final class u_2 {
    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) { throw null; }
    public static java.util.List<String> u0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) { throw null; }
}
