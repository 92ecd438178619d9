package me.didit.sdk.core.network

/**
 * Errors that can occur during API operations.
 */
sealed class ApiError : Exception() {

    /**
     * Invalid URL error.
     */
    object InvalidUrl : ApiError() {
        override val message: String = "Invalid URL"
    }

    /**
     * Invalid response from server.
     */
    object InvalidResponse : ApiError() {
        override val message: String = "Invalid response from server"
    }

    /**
     * HTTP error with status code.
     *
     * @property statusCode The HTTP status code.
     */
    data class HttpError(val statusCode: Int) : ApiError() {
        override val message: String = "HTTP error: $statusCode"
    }

    /**
     * Network error.
     *
     * @property cause The underlying exception.
     */
    data class NetworkError(override val cause: Throwable) : ApiError() {
        /**
         * Built from localizedMessage, which may be null; the text then reads "Network error:
         * null".
         */
        override val message: String = "Network error: ${cause.localizedMessage}"
    }

    /**
     * Data decoding error.
     *
     * @property cause The underlying exception.
     */
    data class DecodingError(override val cause: Throwable) : ApiError() {
        override val message: String = "Decoding error: ${cause.localizedMessage}"
    }

    /**
     * Server-side error with details.
     *
     * @property errorMessage Error message from server.
     * @property statusCode HTTP status code.
     * @property maxAgeMonths Maximum age in months.
     */
    data class ServerError(
        val errorMessage: String,
        val statusCode: Int,
        val maxAgeMonths: Int? = null
    ) : ApiError() {
        /**
         * The server text is used verbatim, so the phone and email validation checks depend on it
         * containing "Invalid phone" or "Invalid email" in any case.
         */
        override val message: String = errorMessage
    }

    // MARK: - Computed Properties

    /**
     * Whether current session has expired (403 Forbidden).
     */
    val isSessionExpired: Boolean
        get() = isForbidden

    /**
     * Whether rate limit was exceeded (429 Too Many Requests).
     */
    val isRateLimited: Boolean
        get() = this is HttpError && statusCode == 429

    /**
     * Whether this is a server-side error (5xx).
     */
    val isServerSideError: Boolean
        get() = this is HttpError && statusCode in 500..599

    /**
     * Whether this is a 403 Forbidden error.
     */
    val isForbidden: Boolean
        get() = this is HttpError && statusCode == 403

    /**
     * Whether this is a phone validation error from the server.
     */
    val isPhoneValidationError: Boolean
        get() = this is ServerError && errorMessage.contains("Invalid phone", ignoreCase = true)

    /**
     * Whether this is an email validation error from the server.
     */
    val isEmailValidationError: Boolean
        get() = this is ServerError && errorMessage.contains("Invalid email", ignoreCase = true)

    /**
     * Session expiry, rate limiting and 5xx checks only match HttpError; a ServerError carrying
     * the same status code reports false for all of them.
     */
    companion object {
        /**
         * Create an ApiError from an HTTP status code.
         */
        fun fromHttpStatus(statusCode: Int, message: String? = null): ApiError {
            // The message argument is ignored; every status code, including 403, 429 and 5xx,
            // becomes a plain HttpError so the computed flags above can classify it.
            return HttpError(statusCode)
        }
    }
}
