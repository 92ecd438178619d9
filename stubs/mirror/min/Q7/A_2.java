/*
 * Each method throws NullPointerException here, where the Kotlin collection functions return a
 * value.
 */
package Q7;

/** Mirror (compile time only) of kotlin.collections.CollectionsKt; see stubs/mapping.txt. */
public final class A_2 {
    public static <T> T S(java.util.List<? extends T> list, int index) { throw null; }
    public static <T> T R(java.util.List<? extends T> list) { throw null; }
    public static <T> T a0(java.util.List<? extends T> list) { throw null; }
    public static <T> java.util.List<T> j0(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) { throw null; }
    public static <T> java.util.List<T> c0(Iterable<? extends T> items, T element) { throw null; }
    public static <T> java.util.List<T> e0(java.util.Collection<? extends T> items, T element) { throw null; }
    public static <T> java.util.List<T> p0(Iterable<? extends T> items) { throw null; }
    public static <T> java.util.List<T> l0(java.util.List<? extends T> list, int n) { throw null; }
    public static <T> java.util.List<T> N(java.util.List<? extends T> list, int n) { throw null; }
}
