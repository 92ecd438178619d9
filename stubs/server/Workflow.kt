/*
 * Stand-in for the verification backend, which cannot be had here (see VerificationBackend.kt): the
 * workflows a test registers, the sessions made from them and what the backend records.
 */
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal const val FINISHED = "FINISHED"

/** Features the backend runs by itself; they never become a step of the app. */
internal val BACKEND_ONLY = setOf("AML", "DATABASE_VALIDATION", "IP_ANALYSIS")

/** Steps served by the one face capture (passive upload or the active-liveness page). */
internal val FACE_STEPS = setOf("LIVENESS", "FACE", "FACE_MATCH", "AGE_ESTIMATION")

/** Statuses after which a new attempt may be opened, when the session allows a retry. */
internal val RETRYABLE = setOf("Declined", "Expired", "Abandoned", "Kyc Expired")

/**
 * A workflow: its features in order (names as the app reads them in `features`, e.g. `OCR`, `NFC`,
 * `LIVENESS`, `PHONE_VERIFICATION`, `EMAIL_VERIFICATION`, `PROOF_OF_ADDRESS`, `QUESTIONNAIRE`, `AML`)
 * and the settings each step is served with. Settings left alone get the defaults noted on them.
 */
class Workflow internal constructor(val id: String, val features: List<String>) {
    var label: String = id

    /** Whether creating a session embeds its first step (`session_step`); otherwise the app asks for it. */
    var embedStep: Boolean = true

    /** `white_label_customization`, with the JSON names of the app's model (`skip_welcome_screen` …). */
    var whiteLabel: Map<String, Any?>? = null

    // Document (OCR)
    /** Alpha-3 country -> document code (`P`, `ID`, `DL`, `RP`, `HIC`) -> details; default DEU: P, ID, DL. */
    val documentsAllowed = LinkedHashMap<String, MutableMap<String, Map<String, Any?>>>()
    var imageCaptureMethods: List<String> = listOf("CAMERA_SCAN", "UPLOAD")
    var selfiePortraitMatch: Boolean? = null
    var countryExpected: String? = null

    // NFC
    /** The MRZ key the document's OCR yields (document number, birth and expiry dates with check digits). */
    var mrzKey: String? = null
    var allowNfcSkip: Boolean = false

    // Face
    var faceLivenessMethod: String = "PASSIVE"
    var facePrivacyMode: Boolean? = null

    // Proof of address
    /** Alpha-3 country -> `UTILITY_BILL` / `BANK_STATEMENT` / `GOVERNMENT_ISSUED_DOCUMENT` -> details; default DEU: the first two. */
    val poaDocumentsAllowed = LinkedHashMap<String, MutableMap<String, Map<String, Any?>>>()
    var poaLanguagesAllowed: Map<String, Int>? = null

    // Phone
    var phoneNumber: String? = null
    var phoneMaxRetries: Int = 3
    var phoneMaxCheckAttempts: Int = 3
    /** ISO2 country -> `{name, channels: {sms|whatsapp|telegram|viber: {max_retries}}}`; default DE with sms. */
    val phoneAllowedChannels = LinkedHashMap<String, Map<String, Any?>>()

    // Email
    var email: String? = null
    var onlyCorporateEmails: Boolean? = null
    var emailAlphanumericCode: Boolean = false

    /** Length of the codes sent by email and phone. */
    var codeSize: Int = 6

    /** The questionnaire served to the app, as JSON (`questionnaire_id`, `title`, `sections`, `graph` …). */
    var questionnaire: String? = null

    /** Status a session takes when its last step is done. */
    var finalStatus: String = "Approved"

    /** When set, sessions answer `can_retry` and count their attempts; a failed session may be retried this often. */
    var maxRetryAttempts: Int? = null

    /** Runs on each new session, e.g. to put it in a state before the app sees it. */
    var onNewSession: (Session) -> Unit = {}

    fun allowDocuments(countryAlpha3: String, vararg codes: String) {
        val country = documentsAllowed.getOrPut(countryAlpha3) { LinkedHashMap() }
        codes.forEach { country[it] = mapOf("enabled" to 1) }
    }

    fun allowPoa(countryAlpha3: String, type: String, ageMonths: Int? = null) {
        poaDocumentsAllowed.getOrPut(countryAlpha3) { LinkedHashMap() }[type] =
            mapOf("enabled" to 1, "age_months" to ageMonths)
    }

    fun allowPhoneChannels(iso2: String, countryName: String, vararg channels: String) {
        phoneAllowedChannels[iso2] = mapOf(
            "name" to countryName,
            "channels" to channels.associateWith { mapOf("max_retries" to phoneMaxRetries) },
        )
    }

    /** The steps the app goes through, in order. */
    internal val steps: List<String>
        get() = features.fold(mutableListOf()) { steps, feature ->
            if (feature !in BACKEND_ONLY && !(feature in FACE_STEPS && steps.any { it in FACE_STEPS })) steps += feature
            steps
        }

    internal fun documents(): Map<String, Map<String, Map<String, Any?>>> =
        documentsAllowed.ifEmpty { mapOf("DEU" to listOf("P", "ID", "DL").associateWith { mapOf("enabled" to 1) }) }

    internal fun poaDocuments(): Map<String, Map<String, Map<String, Any?>>> = poaDocumentsAllowed.ifEmpty {
        mapOf("DEU" to listOf("UTILITY_BILL", "BANK_STATEMENT").associateWith { mapOf("enabled" to 1, "age_months" to 3) })
    }

    internal fun phoneChannels(): Map<String, Map<String, Any?>> = phoneAllowedChannels.ifEmpty {
        mapOf("DE" to mapOf("name" to "Germany", "channels" to mapOf("sms" to mapOf("max_retries" to phoneMaxRetries))))
    }

    /** The fields [step] is served with; `email` is called `email_address` in a next-step answer. */
    internal fun fieldsFor(step: String, session: Session, nextStep: Boolean): Map<String, Any?> = when (step) {
        "OCR", "OCR_BACK" -> mapOf(
            "documents_allowed" to documents(),
            "image_capture_methods_allowed" to imageCaptureMethods,
            "is_document_selfie_portrait_match_enabled" to selfiePortraitMatch,
            "country_expected" to countryExpected,
        )
        "NFC" -> mapOf("mrz_key" to mrzKey, "allow_nfc_skip" to allowNfcSkip, "document_type" to session.documentType)
        in FACE_STEPS -> mapOf("face_liveness_method" to faceLivenessMethod, "face_privacy_mode_enabled" to facePrivacyMode)
        "PROOF_OF_ADDRESS" -> mapOf(
            "poa_documents_allowed" to poaDocuments(),
            "poa_languages_allowed" to poaLanguagesAllowed,
            "country_expected" to countryExpected,
        )
        "PHONE", "PHONE_VERIFICATION" -> mapOf(
            "phone_number" to phoneNumber,
            "phone_max_retries" to phoneMaxRetries,
            "phone_max_check_attempts" to phoneMaxCheckAttempts,
            "phone_allowed_channels" to phoneChannels(),
        )
        "EMAIL", "EMAIL_VERIFICATION" -> mapOf(
            (if (nextStep) "email_address" else "email") to email,
            "only_corporate_emails_allowed" to onlyCorporateEmails,
            "email_alphanumeric_code" to emailAlphanumericCode,
        )
        "QUESTIONNAIRE" -> mapOf("questionnaire" to questionnaire?.let { JsonParser.parseString(it) })
        else -> emptyMap()
    }

    /** The session's current step as session creation embeds it and current-step answers it, with the settings of every step. */
    internal fun sessionStep(session: Session): Map<String, Any?> {
        val body = linkedMapOf<String, Any?>(
            "session_id" to session.id,
            "current_step" to session.currentStep,
            "status" to session.status,
            "features" to features.joinToString(" + "),
            "white_label_customization" to whiteLabel,
            "country" to session.country,
            "resubmit_reasons" to session.resubmitReasons,
        )
        steps.forEach { step -> body.putAll(fieldsFor(step, session, false).filterValues { it != null }) }
        return body
    }

    /** A next-step answer (`NextStepResponse`) for the session's current step. */
    internal fun nextStep(session: Session): Map<String, Any?> =
        linkedMapOf<String, Any?>("valid" to true, "next_step" to session.currentStep, "status" to session.status) +
            fieldsFor(session.currentStep, session, true)
}

/** One verification session. Its state changes as the app completes steps, or through the calls below. */
class Session internal constructor(
    private val lock: Any,
    val workflow: Workflow,
    val id: String,
    val token: String,
    val deviceId: String?,
    val vendorData: String?,
    val retryAttemptsUsed: Int,
) {
    var currentStep: String = workflow.steps.firstOrNull() ?: FINISHED
        internal set
    var status: String = "Not Started"
        internal set
    var canRetry: Boolean? = workflow.maxRetryAttempts?.let { retryAttemptsUsed < it }
        internal set
    var language: String? = null
        internal set

    /** Document code and alpha-3 country of the document the app sent. */
    var documentType: String? = null
        internal set
    var country: String? = null
        internal set

    internal var resubmitReasons: Map<String, Map<String, String>>? = null
    internal var pending: MutableList<String> = workflow.steps.toMutableList()
    internal val codes = HashMap<String, Otp>()
    internal var phoneSends = 0

    internal class Otp(val code: String, var attemptsLeft: Int)

    /** The next pending step, or FINISHED with the workflow's final status. */
    internal fun advance() {
        if (pending.isNotEmpty()) pending.removeAt(0)
        currentStep = pending.firstOrNull() ?: FINISHED
        status = if (currentStep == FINISHED) workflow.finalStatus else "In Progress"
    }

    internal fun requireStep(vararg steps: String) {
        if (currentStep !in steps) fail("The current step is $currentStep, not ${steps.first()}.")
    }

    fun expire() = synchronized(lock) { status = "Expired" }

    fun finish(status: String = workflow.finalStatus) = synchronized(lock) {
        pending.clear()
        currentStep = FINISHED
        this.status = status
    }

    /** Finished with [status] and no retry left, as a session is after its last allowed attempt. */
    fun blockRetries(status: String = "Declined") = synchronized(lock) {
        finish(status)
        canRetry = false
    }

    /** Asks for the given features (`"OCR" to "DOCUMENT_EXPIRED"` …) again, in workflow order. */
    fun resubmit(vararg reasons: Pair<String, String>) = synchronized(lock) {
        val features = reasons.map { it.first }.toSet()
        pending = workflow.steps.filter { it in features }.toMutableList()
        currentStep = pending.firstOrNull() ?: FINISHED
        status = "Resubmitted"
        resubmitReasons = reasons.withIndex().associate { (i, reason) ->
            "${reason.first.lowercase()}_$i" to mapOf("feature" to reason.first, "reason" to reason.second)
        }
    }

    /** Moves the session to [step] of its workflow; the steps after it follow as usual. */
    fun goTo(step: String) = synchronized(lock) {
        pending = workflow.steps.dropWhile { it != step }.toMutableList()
        currentStep = pending.firstOrNull() ?: FINISHED
    }
}

/** An event the app sent; [details] and [deviceInfo] are the JSON it sent. */
data class RecordedEvent(
    val sessionId: String,
    val eventType: String,
    val component: String,
    val featureStep: String,
    val step: String,
    val sentAt: Long,
    val details: JsonObject,
    val deviceInfo: JsonObject,
    val hasFile: Boolean,
)
