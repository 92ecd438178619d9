package kotlin.jvm.internal;

/**
 * Mirror (javac only) of kotlin.jvm.internal.Lambda; see stubs/mapping.txt. It leaves out the kotlin.Function
 * supertype so that a raw Lambda subclass may implement a parameterized FunctionN (as the sources do).
 */
public abstract class Lambda<R> implements java.io.Serializable {
    public Lambda(int arity) { }
    /**
     * This throws, while Kotlin's Lambda returns the arity given to its constructor.
     */
    public int getArity() { throw null; }
}
