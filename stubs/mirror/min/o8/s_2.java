package o8;

/** Mirror (compile time only) of kotlin.text.StringsKt; see stubs/mapping.txt. */
public final class s_2 {
    public static Integer j(String text) { throw null; }
}
