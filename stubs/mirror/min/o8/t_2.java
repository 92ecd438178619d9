package o8;

/** Mirror (compile time only) of kotlin.text.StringsKt; see stubs/mapping.txt. */
public final class t_2 {
    public static boolean r(String first, String second, boolean ignoreCase) { throw null; }
}
