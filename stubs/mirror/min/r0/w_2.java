/*
 * d throws NullPointerException where the library's defaults return TextFieldColors.
 */
package r0;

/** Mirror (compile time only) of androidx.compose.material3.OutlinedTextFieldDefaults; see stubs/mapping.txt. */
public abstract class w_2 {
    protected w_2() { }
    public static r0.w_2 a;
    public r0.TextFieldColors d(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, androidx.compose.foundation.text.selection.TextSelectionColors p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, long p23, long p24, long p25, long p26, long p27, long p28, long p29, long p30, long p31, long p32, long p33, long p34, long p35, long p36, long p37, long p38, long p39, long p40, long p41, long p42, androidx.compose.runtime.Composer p43, int p44, int p45, int p46, int p47, int p48, int p49, int p50) { throw null; }
}
