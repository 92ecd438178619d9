package I8;

/** Mirror (compile time only) of retrofit2.Retrofit; see stubs/mapping.txt. */
public abstract class Retrofit {
    protected Retrofit() { }
    /**
     * The library returns a proxy instance, but this throws.
     */
    public Object create(Class p0) { throw null; }
    /** Mirror (compile time only) of retrofit2.Retrofit$Builder; see stubs/mapping.txt. */
    public static class Builder {
        public Builder() { }
        public I8.Retrofit.Builder baseUrl(String p0) { throw null; }
        public I8.Retrofit.Builder client(okhttp3.OkHttpClient p0) { throw null; }
        public I8.Retrofit.Builder addConverterFactory(retrofit2.Converter.Factory p0) { throw null; }
        public I8.Retrofit build() { throw null; }
    }
}
