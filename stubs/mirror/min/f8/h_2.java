package f8;

/** Mirror (compile time only) of kotlin.jvm.internal.DefaultConstructorMarker; see stubs/mapping.txt. */
public final class h_2 {
}
