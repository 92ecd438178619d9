package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

/**
 * Raw Gson deserialization DTO for a session step.
 *
 * Uses @SerializedName for Gson field mapping (snake_case → camelCase Kotlin).
 */
data class SessionStepRaw(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("current_step")
    val currentStep: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("features")
    val features: String,

    // White-label customization
    @SerializedName("white_label_customization")
    val whiteLabelCustomization: WhiteLabelCustomizationRaw? = null,

    // ID Verification
    @SerializedName("documents_allowed")
    val documentsAllowed: Map<String, CountryDocumentsRaw>? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("country_expected")
    val countryExpected: String? = null,
    @SerializedName("document_type")
    val documentType: String? = null,
    @SerializedName("image_capture_methods_allowed")
    val imageCaptureMethodsAllowed: List<String>? = null,

    // Face / Liveness
    @SerializedName("is_document_selfie_portrait_match_enabled")
    val isDocumentSelfiePortraitMatchEnabled: Boolean? = null,
    @SerializedName("face_liveness_method")
    val faceLivenessMethod: String? = null,
    @SerializedName("face_privacy_mode_enabled")
    val facePrivacyModeEnabled: Boolean? = null,

    // Proof of Address
    @SerializedName("poa_documents_allowed")
    val poaDocumentsAllowed: Map<String, CountryPoaDocumentsRaw>? = null,
    @SerializedName("poa_languages_allowed")
    val poaLanguagesAllowed: Map<String, Int>? = null,

    // Phone Verification
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("phone_max_retries")
    val phoneMaxRetries: Int? = null,
    @SerializedName("phone_max_check_attempts")
    val phoneMaxCheckAttempts: Int? = null,
    @SerializedName("phone_allowed_channels")
    val phoneAllowedChannels: Map<String, PhoneCountryChannelsRaw>? = null,

    // Email Verification
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("only_corporate_emails_allowed")
    val onlyCorporateEmailsAllowed: Boolean? = null,
    @SerializedName("email_alphanumeric_code")
    val emailAlphanumericCode: Boolean? = null,

    // Questionnaire
    @SerializedName("questionnaire")
    val questionnaire: QuestionnaireRaw? = null,

    // NFC
    @SerializedName("mrz_key")
    val mrzKey: String? = null,
    @SerializedName("allow_nfc_skip")
    val allowNfcSkip: Boolean? = null,

    // Resubmit Reasons
    @SerializedName("resubmit_reasons")
    val resubmitReasons: Map<String, ResubmitReasonRaw>? = null
)
