/*
 * b throws NullPointerException instead of returning ButtonColors.
 */
package r0;

/** Mirror (compile time only) of androidx.compose.material3.ButtonDefaults; see stubs/mapping.txt. */
public abstract class b_2 {
    protected b_2() { }
    public static r0.ButtonDefaults a;
    public static r0.ButtonDefaults INSTANCE;
    public static int o;
    public static int $stable;
    public androidx.compose.material3.ButtonColors b(long p0, long p1, long p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) { throw null; }
}
