package r0;

/** Mirror (compile time only) of androidx.compose.material3.Typography; see stubs/mapping.txt. */
public class S_2 {
    protected S_2() { }
    /**
     * All fifteen styles are dropped, unlike Material3 Typography, which keeps them.
     */
    public S_2(i1.F_2 p0, i1.F_2 p1, i1.F_2 p2, i1.F_2 p3, i1.F_2 p4, i1.F_2 p5, i1.F_2 p6, i1.F_2 p7, i1.F_2 p8, i1.F_2 p9, i1.F_2 p10, i1.F_2 p11, i1.F_2 p12, i1.F_2 p13, i1.F_2 p14) { }
}
