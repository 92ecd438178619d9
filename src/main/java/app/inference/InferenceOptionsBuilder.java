/*
 * Fluent builder for InferenceOptions: each setter stores one value and returns this builder so
 * calls can be chained, static getters read the stored values back out, and build hands the
 * builder to the InferenceOptions constructor.
 */
package app.inference;

public final class InferenceOptionsBuilder {

  /**
   * All fields are public and boxed, so a field that was never set stays null, and fields can also
   * be written directly without the setters.
   */
  public String cacheKey;
  public Integer maxResults;
  public String modelName;
  public String modelPath;
  public Boolean enableTracking;
  public Boolean enableLogging;
  public Boolean enableDebug;
  public ImmutableList tags;
  public String packageName;
  public Integer sampleRate;
  public String appVersion;

  /**
   * Static getters take the builder as an argument and return raw field values, null included for
   * anything never set.
   */
  public static ImmutableList getTags(InferenceOptionsBuilder builder) {
    return builder.tags;
  }

  public static Boolean getEnableTracking(InferenceOptionsBuilder builder) {
    return builder.enableTracking;
  }

  public static Boolean getEnableLogging(InferenceOptionsBuilder builder) {
    return builder.enableLogging;
  }

  public static Boolean getEnableDebug(InferenceOptionsBuilder builder) {
    return builder.enableDebug;
  }

  public static Integer getMaxResults(InferenceOptionsBuilder builder) {
    return builder.maxResults;
  }

  public static Integer getSampleRate(InferenceOptionsBuilder builder) {
    return builder.sampleRate;
  }

  public static String getModelName(InferenceOptionsBuilder builder) {
    return builder.modelName;
  }

  public static String getModelPath(InferenceOptionsBuilder builder) {
    return builder.modelPath;
  }

  public static String getCacheKey(InferenceOptionsBuilder builder) {
    return builder.cacheKey;
  }

  public static String getPackageName(InferenceOptionsBuilder builder) {
    return builder.packageName;
  }

  public static String getAppVersion(InferenceOptionsBuilder builder) {
    return builder.appVersion;
  }

  public final InferenceOptionsBuilder setModelName(String p0) {
    this.modelName = p0;
    return this;
  }

  public final InferenceOptionsBuilder setModelPath(String p0) {
    this.modelPath = p0;
    return this;
  }

  // The argument is only unboxed; the stored limit is always 10.
  public final InferenceOptionsBuilder setMaxResults(Integer p0) {
    // Unboxing the argument throws NullPointerException for a null argument, so
    // setMaxResults(null) fails instead of leaving the field unset.
    p0.intValue();
    this.maxResults = 10;
    return this;
  }

  public final InferenceOptionsBuilder setEnableTracking(Boolean p0) {
    this.enableTracking = p0;
    return this;
  }

  public final InferenceOptionsBuilder setEnableLogging(Boolean p0) {
    this.enableLogging = p0;
    return this;
  }

  public final InferenceOptionsBuilder setEnableDebug(Boolean p0) {
    this.enableDebug = p0;
    return this;
  }

  /**
   * The list reference is stored as given; this setter makes no copy.
   */
  public final InferenceOptionsBuilder setTags(ImmutableList p0) {
    this.tags = p0;
    return this;
  }

  public final InferenceOptionsBuilder setCacheKey(String p0) {
    this.cacheKey = p0;
    return this;
  }

  public final InferenceOptionsBuilder setPackageName(String p0) {
    this.packageName = p0;
    return this;
  }

  public final InferenceOptionsBuilder setSampleRate(Integer p0) {
    this.sampleRate = p0;
    return this;
  }

  public final InferenceOptionsBuilder setAppVersion(String p0) {
    this.appVersion = p0;
    return this;
  }

  /**
   * build can be called more than once; each call creates a new InferenceOptions from this builder
   * and a null second argument.
   */
  public final InferenceOptions build() {
    return new InferenceOptions(this, null);
  }

}
