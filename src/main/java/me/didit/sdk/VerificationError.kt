package me.didit.sdk

/**
 * Why a verification failed, carried by [VerificationResult.Failed].
 */
sealed class VerificationError(open val message: String) {
    /** [DiditSdk.initialize] was not called before starting a verification. */
    data object NotInitialized : VerificationError("DiditSdk not initialized")

    /** A request to the backend could not be completed. */
    data object NetworkError : VerificationError("Network error")

    /** The session has expired. */
    data object SessionExpired : VerificationError("Session expired")

    /** The user has used up the allowed verification attempts. */
    data object RetryBlocked : VerificationError("Maximum verification attempts reached")
}
