/*
 * Models a face upload as sealed states; success carries the next session step, and errors report
 * whether a retry is allowed.
 */
package me.didit.sdk.features.face.models

import me.didit.sdk.models.session.SessionCurrentStep

/**
 * State for face upload
 */
sealed class FaceUploadState {
    data object Idle : FaceUploadState()
    data object Uploading : FaceUploadState()
    data object Processing : FaceUploadState()
    data class Success(val nextStep: SessionCurrentStep) : FaceUploadState()
    data class Error(
        val message: String,
        val canRetry: Boolean,
        val nextStep: SessionCurrentStep? = null
    ) : FaceUploadState()

    /**
     * Only Uploading and Processing count as loading.
     */
    val isLoading: Boolean
        get() = this is Uploading || this is Processing
}
