package B0;

/** Mirror (compile time only) of androidx.compose.runtime.internal.ComposableLambda; see stubs/mapping.txt. */
public interface a_2 extends androidx.compose.runtime.internal.ComposableLambda, e8.Function2<androidx.compose.runtime.Composer,Integer,Object>, e8.Function3<Object,androidx.compose.runtime.Composer,Integer,Object>, e8.r_2<Object,Object,androidx.compose.runtime.Composer,Integer,Object> {
}
