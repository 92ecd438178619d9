/*
 * Holds one snapshot of a verification session's current step and its settings for documents,
 * face, proof of address, phone, email, questionnaire and NFC. The companion's from builds the
 * snapshot from a SessionStepRaw, parsing strings into typed values and filling defaults for
 * absent flags. Later changes produce new snapshots through the withUpdated methods rather than by
 * mutating fields, so one instance can be shared while successors replace it.
 */
package me.didit.sdk.models.session

import me.didit.sdk.models.DocumentType
import me.didit.sdk.models.SessionStatus

/**
 * Every property is a val, so a change means replacing the instance. Nullable properties are left
 * null by from when the raw value or its parsed form is absent.
 */
data class SessionStepData(
    val sessionId: String,
    val currentStep: SessionCurrentStep,
    val status: SessionStatus,
    val features: List<String>,
    val whiteLabel: WhiteLabelConfig?,
    val documentsAllowed: DocumentsAllowed?,
    val country: String?,
    val countryExpected: String?,
    val documentType: DocumentType?,
    val imageCaptureMethodsAllowed: List<ImageCaptureMethod>,
    val isDocumentSelfiePortraitMatchEnabled: Boolean,
    val faceLivenessMethod: LivenessMethod?,
    val facePrivacyModeEnabled: Boolean,
    val poaDocumentsAllowed: PoaDocumentsAllowed?,
    val poaLanguagesAllowed: Map<String, Boolean>?,
    val phoneNumber: String?,
    val phoneMaxRetries: Int?,
    val phoneMaxCheckAttempts: Int?,
    val phoneAllowedChannels: PhoneAllowedChannels?,
    val email: String?,
    val onlyCorporateEmailsAllowed: Boolean,
    val emailAlphanumericCode: Boolean,
    val questionnaire: Questionnaire?,
    val mrzKey: String?,
    val allowNfcSkip: Boolean,
    val resubmitReasons: Map<String, ResubmitReason>?,
) {
    /**
     * Each withUpdated method returns a copy with one or a few fields changed and leaves the
     * receiver as it was. The copy is shallow, so the features list and the maps are shared with
     * the original rather than cloned.
     */
    fun withUpdatedStatus(newStatus: SessionStatus): SessionStepData = copy(status = newStatus)
    fun withUpdatedCurrentStep(step: SessionCurrentStep): SessionStepData = copy(currentStep = step)
    fun withUpdatedCountry(country: String?): SessionStepData = copy(country = country)
    fun withUpdatedCountryExpected(countryExpected: String?): SessionStepData =
        copy(countryExpected = countryExpected)
    fun withUpdatedDocumentType(documentType: DocumentType?): SessionStepData =
        copy(documentType = documentType)
    fun withUpdatedDocumentsAllowed(documentsAllowed: DocumentsAllowed?): SessionStepData =
        copy(documentsAllowed = documentsAllowed)
    fun withUpdatedImageCaptureMethods(methods: List<ImageCaptureMethod>): SessionStepData =
        copy(imageCaptureMethodsAllowed = methods)
    fun withUpdatedDocumentSelfiePortraitMatchEnabled(enabled: Boolean): SessionStepData =
        copy(isDocumentSelfiePortraitMatchEnabled = enabled)
    fun withUpdatedFaceLivenessMethod(method: LivenessMethod?): SessionStepData =
        copy(faceLivenessMethod = method)
    fun withUpdatedFacePrivacyMode(enabled: Boolean): SessionStepData =
        copy(facePrivacyModeEnabled = enabled)
    fun withUpdatedPoaDocumentsAllowed(value: PoaDocumentsAllowed?): SessionStepData =
        copy(poaDocumentsAllowed = value)
    fun withUpdatedPoaLanguagesAllowed(value: Map<String, Boolean>?): SessionStepData =
        copy(poaLanguagesAllowed = value)
    /**
     * Each parameter defaults to the current value, so a caller passes only the phone fields it
     * wants to change. Passing null explicitly clears that field instead of keeping it.
     */
    fun withUpdatedPhoneConfig(
        phoneNumber: String? = this.phoneNumber,
        phoneMaxRetries: Int? = this.phoneMaxRetries,
        phoneMaxCheckAttempts: Int? = this.phoneMaxCheckAttempts,
        phoneAllowedChannels: PhoneAllowedChannels? = this.phoneAllowedChannels,
    ): SessionStepData = copy(
        phoneNumber = phoneNumber,
        phoneMaxRetries = phoneMaxRetries,
        phoneMaxCheckAttempts = phoneMaxCheckAttempts,
        phoneAllowedChannels = phoneAllowedChannels,
    )
    /**
     * The email flags and the email address are updated one at a time. Neither setter changes the
     * other flag or the address.
     */
    fun withUpdatedOnlyCorporateEmailsAllowed(value: Boolean): SessionStepData =
        copy(onlyCorporateEmailsAllowed = value)
    fun withUpdatedEmailAlphanumericCode(value: Boolean): SessionStepData =
        copy(emailAlphanumericCode = value)
    fun withUpdatedQuestionnaire(value: Questionnaire?): SessionStepData =
        copy(questionnaire = value)
    /**
     * A null mrzKey is stored as given, the same as a session whose raw data had no key.
     */
    fun withUpdatedMrzKey(value: String?): SessionStepData = copy(mrzKey = value)
    fun withUpdatedAllowNfcSkip(value: Boolean): SessionStepData = copy(allowNfcSkip = value)
    fun withUpdatedEmail(value: String?): SessionStepData = copy(email = value)

    /**
     * Conversion from the raw session payload lives here so callers build instances only through
     * from or the copy helpers.
     */
    companion object {
        // Splits on "+", trims each piece and drops blanks. For example, "a + b++ c" gives [a, b,
        // c]. An empty string gives an empty list because its single empty piece is filtered out.
        private fun parseFeatures(s: String): List<String> =
            s.split("+").map { it.trim() }.filter { it.isNotEmpty() }

        // Uses NOT_STARTED when the status string is not recognised. Absent flags default to
        // false, except document-selfie portrait match, which defaults to true. For language
        // flags, toInt truncates, so 1.7 counts as allowed and 0.9 does not. A language flag that
        // is not a Number, or a resubmit entry that is not a ResubmitReasonRaw, makes its cast
        // throw ClassCastException, and the whole conversion fails.
        fun from(raw: SessionStepRaw): SessionStepData = SessionStepData(
            sessionId = raw.sessionId,
            currentStep = SessionCurrentStep.from(raw.currentStep),
            status = SessionStatus.fromJsonValue(raw.status) ?: SessionStatus.NOT_STARTED,
            features = parseFeatures(raw.features),
            whiteLabel = WhiteLabelConfig.from(raw.whiteLabelCustomization),
            documentsAllowed = DocumentsAllowed.from(raw.documentsAllowed),
            country = raw.country,
            countryExpected = raw.countryExpected,
            documentType = raw.documentType?.let { DocumentType.fromApiString(it) },
            imageCaptureMethodsAllowed = ImageCaptureMethod.fromList(raw.imageCaptureMethodsAllowed),
            isDocumentSelfiePortraitMatchEnabled = raw.isDocumentSelfiePortraitMatchEnabled ?: true,
            faceLivenessMethod = raw.faceLivenessMethod?.let(LivenessMethod::from),
            facePrivacyModeEnabled = raw.facePrivacyModeEnabled ?: false,
            poaDocumentsAllowed = PoaDocumentsAllowed.from(raw.poaDocumentsAllowed),
            // A language is allowed when its numeric flag equals 1.
            poaLanguagesAllowed = raw.poaLanguagesAllowed?.let { map ->
                map.mapValues { (_, v) ->
                    (v as Number).toInt() == 1
                }
            },
            phoneNumber = raw.phoneNumber,
            phoneMaxRetries = raw.phoneMaxRetries,
            phoneMaxCheckAttempts = raw.phoneMaxCheckAttempts,
            phoneAllowedChannels = PhoneAllowedChannels.from(raw.phoneAllowedChannels),
            email = raw.email,
            onlyCorporateEmailsAllowed = raw.onlyCorporateEmailsAllowed ?: false,
            emailAlphanumericCode = raw.emailAlphanumericCode ?: false,
            questionnaire = raw.questionnaire?.let(Questionnaire::from),
            mrzKey = raw.mrzKey,
            allowNfcSkip = raw.allowNfcSkip ?: false,
            resubmitReasons = raw.resubmitReasons?.mapValues { (_, v) -> (v as ResubmitReasonRaw).let { rr ->
                ResubmitReason.from(rr)
            } },
        )
    }
}
