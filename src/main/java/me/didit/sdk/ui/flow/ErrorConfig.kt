package me.didit.sdk.ui.flow

/**
 * Content of the error screen.
 *
 * @property title Headline of the error
 * @property description Explanation shown below the title
 * @property isRetryable Whether the screen offers a retry besides exiting
 */
data class ErrorConfig(
    val title: String,
    val description: String,
    val isRetryable: Boolean,
) {
    /**
     * One shared instance whose texts are fixed English strings, not string resources, so they are
     * never localised.
     */
    companion object {
        /** The session has expired; only a new verification can go on. */
        val SESSION_EXPIRED = ErrorConfig(
            title = "Session expired",
            description = "This verification session has expired. Please start a new verification.",
            isRetryable = false,
        )
    }
}
