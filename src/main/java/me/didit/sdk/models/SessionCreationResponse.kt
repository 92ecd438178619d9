package me.didit.sdk.models

import com.google.gson.annotations.SerializedName
import me.didit.sdk.models.session.SessionStepRaw

/**
 * Response from creating a session. The retry fields and `session_step` are optional.
 */
data class SessionCreationResponse(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("session_token") val sessionToken: String,
    val url: String,
    val status: String,
    @SerializedName("workflow_id") val workflowId: String,
    @SerializedName("workflow_label") val workflowLabel: String,
    @SerializedName("requires_email") val requiresEmail: Boolean,
    @SerializedName("is_existing_session") val isExistingSession: Boolean,
    @SerializedName("can_retry") val canRetry: Boolean? = null,
    @SerializedName("retry_attempts_used") val retryAttemptsUsed: Int? = null,
    @SerializedName("max_retry_attempts") val maxRetryAttempts: Int? = null,
    @SerializedName("retry_window_days") val retryWindowDays: Int? = null,
    @SerializedName("retry_resets_at") val retryResetsAt: String? = null,
    @SerializedName("session_step") val sessionStep: SessionStepRaw? = null
) {
    /** True when retrying is allowed and fewer attempts were used than the maximum. */
    val hasRetryAttempts: Boolean get() = canRetry == true && (maxRetryAttempts ?: 0) > (retryAttemptsUsed ?: 0)

    /** Number of retry attempts remaining, never negative. */
    val remainingRetryAttempts: Int get() = ((maxRetryAttempts ?: 0) - (retryAttemptsUsed ?: 0)).coerceAtLeast(0)
}
