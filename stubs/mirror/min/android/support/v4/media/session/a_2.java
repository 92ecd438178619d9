package android.support.v4.media.session;

/** Mirror (compile time only) of app.inference.PrunedValue, R8's check for a value of a class it removed; see stubs/mapping.txt. */
public final class a_2 {
    public static void a(Object value) { throw null; }
}
