package me.didit.sdk

/**
 * Result of a verification, delivered to the host's `onResult` callback.
 */
sealed class VerificationResult {
    /** The user went through the flow to its end. */
    data class Completed(val session: SessionData) : VerificationResult()

    /** The verification was cancelled; session is null when no session data was loaded. */
    data class Cancelled(val session: SessionData?) : VerificationResult()

    /** The verification could not be carried out. */
    data class Failed(val error: VerificationError, val session: SessionData?) : VerificationResult()
}
