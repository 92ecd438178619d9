/*
 * Holds the server's answer about which verification step comes next, together with the settings
 * for that step, read from snake_case JSON through Gson field names. applyTo merges this answer
 * into an existing SessionStepData. It first applies the fields that belong to the step named by
 * nextStep, then the fields applied whatever the step, and finally the step itself and the status.
 * Each withUpdated call returns the object that the next call builds on. Any field that is null
 * leaves the value already present in the incoming data, so successive responses can be applied to
 * one accumulated object.
 */
package me.didit.sdk.models

import com.google.gson.annotations.SerializedName

import me.didit.sdk.models.session.CountryDocumentsRaw
import me.didit.sdk.models.session.CountryPoaDocumentsRaw
import me.didit.sdk.models.session.DocumentsAllowed
import me.didit.sdk.models.session.ImageCaptureMethod
import me.didit.sdk.models.session.LivenessMethod
import me.didit.sdk.models.session.PhoneAllowedChannels
import me.didit.sdk.models.session.PhoneCountryChannelsRaw
import me.didit.sdk.models.session.PoaDocumentsAllowed
import me.didit.sdk.models.session.Questionnaire
import me.didit.sdk.models.session.QuestionnaireRaw
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.models.session.SessionStepData

/** Describes the next step and its configuration. */
data class NextStepResponse(
    val valid: Boolean,
    @SerializedName("next_step") val nextStep: String,
    val status: String? = null,
    @SerializedName("must_redirect") val mustRedirect: Boolean? = null,
    @SerializedName("documents_allowed") val documentsAllowed: Map<String, CountryDocumentsRaw>? = null,
    @SerializedName("image_capture_methods_allowed") val imageCaptureMethodsAllowed: List<String>? = null,
    @SerializedName("is_document_selfie_portrait_match_enabled") val isDocumentSelfiePortraitMatchEnabled: Boolean? = null,
    @SerializedName("face_liveness_method") val faceLivenessMethod: String? = null,
    @SerializedName("face_privacy_mode_enabled") val facePrivacyModeEnabled: Boolean? = null,
    @SerializedName("mrz_key") val mrzKey: String? = null,
    @SerializedName("allow_nfc_skip") val allowNfcSkip: Boolean? = null,
    @SerializedName("document_type") val documentType: String? = null,
    @SerializedName("poa_documents_allowed") val poaDocumentsAllowed: Map<String, CountryPoaDocumentsRaw>? = null,
    @SerializedName("poa_languages_allowed") val poaLanguagesAllowed: Map<String, Int>? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("phone_max_retries") val phoneMaxRetries: Int? = null,
    @SerializedName("phone_max_check_attempts") val phoneMaxCheckAttempts: Int? = null,
    @SerializedName("phone_allowed_channels") val phoneAllowedChannels: Map<String, PhoneCountryChannelsRaw>? = null,
    @SerializedName("email_address") val emailAddress: String? = null,
    @SerializedName("only_corporate_emails_allowed") val onlyCorporateEmailsAllowed: Boolean? = null,
    @SerializedName("email_alphanumeric_code") val emailAlphanumericCode: Boolean? = null,
    @SerializedName("questionnaire") val questionnaire: QuestionnaireRaw? = null,
    @SerializedName("country_expected") val countryExpected: String? = null
) {
    /** Typed enum for the next step. */
    val nextStepEnum: SessionCurrentStep
        get() = SessionCurrentStep.from(nextStep)

    /** Whether the next step is back-side document scanning. */
    val needsBackScan: Boolean get() = nextStepEnum == SessionCurrentStep.OCR_BACK

    /** Whether the next step is neither front nor back document scanning. */
    val isDocumentComplete: Boolean get() = nextStepEnum != SessionCurrentStep.OCR &&
            nextStepEnum != SessionCurrentStep.OCR_BACK

    /**
     * Apply this response's data to a session step data object.
     */
    fun applyTo(data: SessionStepData): SessionStepData {
        // Starts from the caller's data and is reassigned after every update, so each change
        // builds on the ones before it and unchanged settings carry through.
        var result = data

        // The step is parsed from nextStep on every read of nextStepEnum, and only the branch
        // matching it runs. For example, a response whose step maps to OCR but also carries
        // face_liveness_method leaves the face liveness method untouched.
        when (nextStepEnum) {
            // Front and back document scans receive the same document settings, so a back-scan
            // response can refresh what the front scan used.
            SessionCurrentStep.OCR, SessionCurrentStep.OCR_BACK -> {
                documentsAllowed?.let {
                    result = result.withUpdatedDocumentsAllowed(DocumentsAllowed.from(it))
                }
                imageCaptureMethodsAllowed?.let {
                    result = result.withUpdatedImageCaptureMethods(ImageCaptureMethod.fromList(it))
                }
                isDocumentSelfiePortraitMatchEnabled?.let {
                    result = result.withUpdatedDocumentSelfiePortraitMatchEnabled(it)
                }
                // countryExpected is applied here and again in the proof-of-address branch,
                // because either step may restrict the expected country.
                countryExpected?.let {
                    result = result.withUpdatedCountryExpected(it)
                }
            }
            SessionCurrentStep.FACE, SessionCurrentStep.LIVENESS,
            SessionCurrentStep.FACE_MATCH, SessionCurrentStep.AGE_ESTIMATION -> {
                faceLivenessMethod?.let {
                    // LivenessMethod.from can yield null, and in that case the method already
                    // stored in result is kept rather than cleared.
                    LivenessMethod.from(it)?.let { method ->
                        result = result.withUpdatedFaceLivenessMethod(method)
                    }
                }
                facePrivacyModeEnabled?.let {
                    result = result.withUpdatedFacePrivacyMode(it)
                }
            }
            SessionCurrentStep.PROOF_OF_ADDRESS -> {
                poaDocumentsAllowed?.let {
                    // When PoaDocumentsAllowed.from yields null, the previously stored allowed
                    // proof-of-address documents stay in place.
                    PoaDocumentsAllowed.from(it)?.let { poa ->
                        result = result.withUpdatedPoaDocumentsAllowed(poa)
                    }
                }
                // Languages arrive as integers, and only a value of exactly 1 becomes true. For
                // example, {en:1, fr:0, de:2} becomes {en:true, fr:false, de:false}.
                poaLanguagesAllowed?.let {
                    result = result.withUpdatedPoaLanguagesAllowed(
                        it.mapValues { (_, v) -> v == 1 }
                    )
                }
                countryExpected?.let {
                    result = result.withUpdatedCountryExpected(it)
                }
            }
            SessionCurrentStep.PHONE, SessionCurrentStep.PHONE_VERIFICATION -> {
                // PhoneAllowedChannels.from is only called when the response carries channel data.
                val channels = phoneAllowedChannels?.let { PhoneAllowedChannels.from(it) }
                if (channels != null || phoneNumber != null || phoneMaxRetries != null) {
                    // withUpdatedPhoneConfig replaces all four phone settings in one call, so each
                    // value missing from the response falls back to the one already held in
                    // result.
                    result = result.withUpdatedPhoneConfig(
                        phoneNumber ?: result.phoneNumber,
                        phoneMaxRetries ?: result.phoneMaxRetries,
                        phoneMaxCheckAttempts ?: result.phoneMaxCheckAttempts,
                        channels ?: result.phoneAllowedChannels
                    )
                }
            }
            SessionCurrentStep.EMAIL, SessionCurrentStep.EMAIL_VERIFICATION -> {
                // Each email setting is applied on its own, so a response carrying only the
                // corporate-email flag keeps the stored address.
                emailAddress?.let { result = result.withUpdatedEmail(it) }
                onlyCorporateEmailsAllowed?.let {
                    result = result.withUpdatedOnlyCorporateEmailsAllowed(it)
                }
                emailAlphanumericCode?.let {
                    result = result.withUpdatedEmailAlphanumericCode(it)
                }
            }
            SessionCurrentStep.QUESTIONNAIRE -> {
                // Questionnaire.from converts the raw questionnaire before it is stored.
                questionnaire?.let {
                    result = result.withUpdatedQuestionnaire(Questionnaire.from(it))
                }
            }
            else -> {
            }
        }

        // Cross-cutting updates
        mrzKey?.let { result = result.withUpdatedMrzKey(it) }
        allowNfcSkip?.let { result = result.withUpdatedAllowNfcSkip(it) }
        // An unrecognized document type string makes fromApiString yield null, and the stored
        // document type is then kept.
        documentType?.let {
            DocumentType.fromApiString(it)?.let { dt ->
                result = result.withUpdatedDocumentType(dt)
            }
        }
        // The current step is always overwritten, even for steps that fall into the empty else
        // branch, and this happens after the step-specific settings are applied.
        result = result.withUpdatedCurrentStep(nextStepEnum)
        status?.let {
            // A status string that SessionStatus.fromJsonValue does not recognize is ignored,
            // leaving the previous status in place.
            SessionStatus.fromJsonValue(it)?.let { s ->
                result = result.withUpdatedStatus(s)
            }
        }

        // The returned object includes every update made above, and the caller's original data
        // object is not reassigned by this method.
        return result
    }
}
