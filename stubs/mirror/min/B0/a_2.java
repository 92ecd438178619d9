package B0;

/**
 * Mirror (compile time only) of androidx.compose.runtime.internal.ComposableLambda; see stubs/mapping.txt.
 * The raw function types stand in for ComposableLambda's own supertypes, whose Object result no
 * Function2/3<..., Unit> parameter of a Kotlin composable accepts from Java.
 */
public interface a_2 extends e8.Function2, e8.Function3, e8.r_2 {
}
