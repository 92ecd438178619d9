package me.didit.sdk.core.utils

/**
 * Switch for the SDK's log output; set from [me.didit.sdk.Configuration.loggingEnabled].
 */
object SdkLogger {
    /**
     * Process-wide and off until set; the last value set applies to every caller.
     */
    var isEnabled: Boolean = false

    /** The same switch, for the callers that read it as a function. */
    @JvmName("isEnabledFunction")
    fun isEnabled(): Boolean = isEnabled
}
