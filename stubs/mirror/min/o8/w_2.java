package o8;

/** Mirror (compile time only) of kotlin.text.StringsKt; see stubs/mapping.txt. */
public final class w_2 {
    public static String Q0(String text, int n) { throw null; }
}
