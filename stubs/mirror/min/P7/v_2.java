package P7;

/** Mirror (compile time only) of kotlin.Unit; see stubs/mapping.txt. */
public final class v_2 {
    public static v_2 a;
}
