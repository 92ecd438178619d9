package o8;

/** Mirror (compile time only) of kotlin.text.MatchResult; see stubs/mapping.txt. */
public interface g_2 {
    java.util.List<String> a();
    l8.IntRange b();
}
