package me.didit.sdk

/**
 * The session a [VerificationResult] belongs to.
 *
 * @property sessionId ID of the verification session
 * @property status Verification status of the session
 */
data class SessionData(
    val sessionId: String,
    val status: VerificationStatus,
)
