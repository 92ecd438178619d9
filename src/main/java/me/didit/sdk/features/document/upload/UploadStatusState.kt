package me.didit.sdk.features.document.upload

import me.didit.sdk.models.session.SessionCurrentStep

/**
 * Sealed class representing all possible upload states.
 */
sealed class UploadStatusState {

    /** Initial state, nothing uploaded yet */
    data object Idle : UploadStatusState()

    /** Upload in progress */
    data object Uploading : UploadStatusState()

    /** Uploaded documents are being processed */
    data object Processing : UploadStatusState()

    /** Upload successful, carries the next step */
    data class Success(val nextStep: SessionCurrentStep) : UploadStatusState()

    /** Upload successful but we need a Back side scan */
    data object NeedBack : UploadStatusState()

    /** Document type not allowed for this country */
    data class DocumentNotAllowedError(
        val message: String,
        val documentType: String,
        val countryCode: String
    ) : UploadStatusState()

    /** Error state with retry option */
    data class Error(
        val message: String,
        val isRetryable: Boolean = true
    ) : UploadStatusState()

    /**
     * NeedBack counts as complete alongside Success, so a finished front-side upload that still
     * needs a back scan is not treated as loading or as an error.
     */
    val isComplete: Boolean
        get() = this is Success || this is NeedBack

    /**
     * Both error kinds count here, so checks on this flag also catch a disallowed document type,
     * not only Error.
     */
    val isError: Boolean
        get() = this is Error || this is DocumentNotAllowedError

    /**
     * Idle is neither loading, complete nor error.
     */
    val isLoading: Boolean
        get() = this is Uploading || this is Processing
}
