package K0;

/** Mirror (compile time only) of androidx.compose.ui.geometry.Offset; see stubs/mapping.txt. */
public abstract class Offset {
    protected Offset() { }
    /**
     * Null here, unlike the library's Companion.
     */
    public static K0.Offset.Companion Companion;
    /** Mirror (compile time only) of androidx.compose.ui.geometry.Offset$Companion; see stubs/mapping.txt. */
    public static abstract class Companion {
        protected Companion() { }
        public long getZero() { throw null; }
    }
}
