package J8;

/** Mirror (compile time only) of retrofit2.converter.gson.GsonConverterFactory; see stubs/mapping.txt. */
public abstract class GsonConverterFactory extends retrofit2.Converter.Factory {
    protected GsonConverterFactory() { }
    /**
     * The library returns a factory, but this throws.
     */
    public static J8.GsonConverterFactory create() { throw null; }
}
