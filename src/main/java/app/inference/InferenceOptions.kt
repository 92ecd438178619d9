package app.inference

/**
 * Read-only inference options copied from an [InferenceOptionsBuilder] when it builds; fields the
 * builder never set stay null. The second argument is ignored.
 */
class InferenceOptions(builder: InferenceOptionsBuilder, optionsBase: OptionsBase?) {
    /**
     * Every field is read once here; later changes to the builder do not reach this object.
     */
    val cacheKey: String? = InferenceOptionsBuilder.getCacheKey(builder)
    val maxResults: Int? = InferenceOptionsBuilder.getMaxResults(builder)
    val modelName: String? = InferenceOptionsBuilder.getModelName(builder)
    val modelPath: String? = InferenceOptionsBuilder.getModelPath(builder)
    val enableTracking: Boolean? = InferenceOptionsBuilder.getEnableTracking(builder)
    val enableLogging: Boolean? = InferenceOptionsBuilder.getEnableLogging(builder)
    val enableDebug: Boolean? = InferenceOptionsBuilder.getEnableDebug(builder)
    /**
     * Null when the builder never set tags, not an empty list.
     */
    val tags: ImmutableList? = InferenceOptionsBuilder.getTags(builder)
    val packageName: String? = InferenceOptionsBuilder.getPackageName(builder)
    val sampleRate: Int? = InferenceOptionsBuilder.getSampleRate(builder)
    val appVersion: String? = InferenceOptionsBuilder.getAppVersion(builder)
}
