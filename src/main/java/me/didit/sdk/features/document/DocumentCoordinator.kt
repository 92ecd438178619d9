package me.didit.sdk.features.document

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import me.didit.sdk.DiditSdk
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.document.upload.DocumentUploadManager
import me.didit.sdk.models.DocumentType
import me.didit.sdk.models.session.ImageCaptureMethod
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.models.session.SessionStepData

/**
 * Coordinator for document verification flow
 *
 * Manages navigation between document screens and coordinates
 * the complete document verification process:
 * - SELECT: Choose document type and country
 * - UPLOAD_FRONT: Upload front image (if UPLOAD allowed)
 * - UPLOAD_BACK: Upload back image (if UPLOAD allowed)
 * - FRONT_SCAN: Scan document front
 * - BACK_SCAN: Scan document back (if required)
 * - Complete and advance to next step
 *
 * Supports resuming from OCR_BACK.
 */
class DocumentCoordinator : ViewModel() {

    // MARK: - Navigation State

    private val _currentScreen = MutableStateFlow(DocumentScreen.SELECT)
    val currentScreen: StateFlow<DocumentScreen> = _currentScreen.asStateFlow()

    // MARK: - Selection State

    private val _selectedDocumentType = MutableStateFlow<DocumentType?>(null)
    val selectedDocumentType: StateFlow<DocumentType?> = _selectedDocumentType.asStateFlow()

    private val _selectedCountryCode = MutableStateFlow<String?>(null)
    val selectedCountryCode: StateFlow<String?> = _selectedCountryCode.asStateFlow()

    private val _requiresBackScan = MutableStateFlow(true)
    val requiresBackScan: StateFlow<Boolean> = _requiresBackScan.asStateFlow()

    // MARK: - Image Data

    /** Front document image selected for upload */
    private val _frontImage = MutableStateFlow<ByteArray?>(null)
    val frontImage: StateFlow<ByteArray?> = _frontImage.asStateFlow()

    /** Back document image selected for upload */
    private val _backImage = MutableStateFlow<ByteArray?>(null)
    val backImage: StateFlow<ByteArray?> = _backImage.asStateFlow()

    /** Front image captured by the camera */
    private val _frontCameraImage = MutableStateFlow<ByteArray?>(null)
    val frontCameraImage: StateFlow<ByteArray?> = _frontCameraImage.asStateFlow()

    // MARK: - Internal State

    private var apiStep: SessionCurrentStep = SessionCurrentStep.OCR
    private var onComplete: ((SessionCurrentStep) -> Unit)? = null
    private var sessionStepData: SessionStepData? = null

    /** Whether we're resuming at OCR_BACK (started from a later step) */
    private var isResuming: Boolean = false

    // MARK: - Upload Manager (shared across upload screens)

    val uploadManager: DocumentUploadManager by lazy {
        // Created only on first access, so a coordinator used purely for camera scanning never
        // needs the context until reset or an upload screen touches this.
        val context = DiditSdk.getApplicationContext()
            ?: throw IllegalStateException("DiditSdk must be initialized before using DocumentCoordinator")
        DocumentUploadManager(context)
    }

    // MARK: - Public API

    /**
     * Set the completion callback
     */
    fun setOnComplete(callback: (SessionCurrentStep) -> Unit) {
        this.onComplete = callback
    }

    /**
     * Start the document verification flow
     */
    fun start(fromApiStep: SessionCurrentStep, sessionStepData: SessionStepData? = null) {
        this.apiStep = fromApiStep
        // An explicit argument wins over the SDK-wide step data; if both are null, every later
        // allowedMethods lookup falls back to camera scan only, and uploadInstead becomes a no-op.
        this.sessionStepData = sessionStepData ?: DiditSdk.getSessionStepData()
        val allowedMethods = this.sessionStepData?.imageCaptureMethodsAllowed
            ?: listOf(ImageCaptureMethod.CAMERA_SCAN)

        when (fromApiStep) {
            SessionCurrentStep.OCR_BACK -> {
                // Resuming from back scan: populate pre-selection, go directly to back scan/upload.
                isResuming = true
                // The resumed flow never shows SELECT, so type, back-scan flag and country can
                // only come from the session data here; if it carries no document type,
                // requiresBackScan keeps its default of true.
                populateFromSessionState()
                if (allowedMethods.contains(ImageCaptureMethod.UPLOAD)) {
                    _currentScreen.value = DocumentScreen.UPLOAD_BACK
                } else {
                    _currentScreen.value = DocumentScreen.BACK_SCAN
                }
            }
            SessionCurrentStep.OCR -> {
                // Cleared explicitly because a reused coordinator may have run an OCR_BACK flow
                // before, which would otherwise keep blocking back navigation from the back
                // screens.
                isResuming = false
                // populateFromSessionState() BEFORE checkAutoSkipConditions() to set flags,
                // then check if auto-skip is appropriate
                populateFromSessionState()
                val autoSelection = checkAutoSkipConditions()
                if (autoSelection != null) {
                    _selectedDocumentType.value = autoSelection.first
                    _selectedCountryCode.value = autoSelection.second
                    // The back-scan requirement must follow the auto-picked type, overriding any
                    // flag set from the session's document type just above.
                    _requiresBackScan.value = autoSelection.first.requiresBackScan
                    if (SdkLogger.isEnabled()) {
                        Log.i("DiditSDK", "[DocumentCoordinator] Auto-skipping document selection: single country (${autoSelection.second}) and single document (${autoSelection.first.code})")
                    }
                    // Auto-skip goes to UploadFront if UPLOAD allowed, else FrontScan
                    if (allowedMethods.contains(ImageCaptureMethod.UPLOAD)) {
                        _currentScreen.value = DocumentScreen.UPLOAD_FRONT
                    } else {
                        _currentScreen.value = DocumentScreen.FRONT_SCAN
                    }
                } else {
                    _currentScreen.value = DocumentScreen.SELECT
                }
            }
            else -> {
                _currentScreen.value = DocumentScreen.SELECT
            }
        }
    }

    /**
     * Handle document type selection from DocumentSelectionScreen
     *
     * - If UPLOAD allowed → goes to UploadFront
     * - Otherwise → goes to CameraScan (FRONT_SCAN)
     */
    fun didSelectDocument(type: DocumentType, countryCode: String?) {
        _selectedDocumentType.value = type
        _selectedCountryCode.value = countryCode
        _requiresBackScan.value = type.requiresBackScan

        if (SdkLogger.isEnabled()) {
            Log.i("DiditSDK", "[DocumentCoordinator] Document selected: ${type.code}, country: $countryCode, requiresBackScan: ${type.requiresBackScan}")
        }

        val allowedMethods = sessionStepData?.imageCaptureMethodsAllowed
            ?: listOf(ImageCaptureMethod.CAMERA_SCAN)

        if (allowedMethods.contains(ImageCaptureMethod.UPLOAD)) {
            navigate(DocumentScreen.UPLOAD_FRONT)
        } else {
            navigate(DocumentScreen.FRONT_SCAN)
        }
    }

    /**
     * Called when camera capture completes for the front side.
     * Goes to the back scan if the document requires one.
     */
    fun didCaptureFront() {
        // For single-sided documents nothing is navigated here; the caller is expected to finish
        // the step through complete.
        if (_requiresBackScan.value) {
            navigate(DocumentScreen.BACK_SCAN)
        }
    }

    /**
     * Called when camera capture completes for the back side. Currently does nothing.
     */
    fun didCaptureBack() {
    }

    /**
     * Handle image selection from an upload screen
     */
    fun didSelectImage(imageData: ByteArray, side: DocumentSide) {
        when (side) {
            DocumentSide.FRONT -> _frontImage.value = imageData
            DocumentSide.BACK -> _backImage.value = imageData
        }
        if (SdkLogger.isEnabled()) {
            Log.d("DiditSDK", "[DocumentCoordinator] Image selected for $side side, size: ${imageData.size} bytes")
        }
    }

    /**
     * Navigate to a specific document screen
     */
    fun navigate(to: DocumentScreen) {
        if (SdkLogger.isEnabled()) {
            Log.d("DiditSDK", "[DocumentCoordinator] Navigating to: $to")
        }
        _currentScreen.value = to
    }

    /**
     * Switch from upload screen to camera scan screen
     *
     * This navigates to the camera equivalent.
     */
    fun scanInstead() {
        when (_currentScreen.value) {
            DocumentScreen.UPLOAD_FRONT -> navigate(DocumentScreen.FRONT_SCAN)
            DocumentScreen.UPLOAD_BACK -> navigate(DocumentScreen.BACK_SCAN)
            else -> { /* Already on a camera screen, no-op */ }
        }
    }

    /**
     * Switch from camera scan screen to upload screen
     *
     * This navigates to the upload equivalent, only if UPLOAD is allowed.
     */
    fun uploadInstead() {
        // Unlike the other lookups, missing step data means no upload at all here rather than a
        // camera-only default, so the switch silently does nothing.
        val allowedMethods = sessionStepData?.imageCaptureMethodsAllowed ?: return
        if (!allowedMethods.contains(ImageCaptureMethod.UPLOAD)) return
        when (_currentScreen.value) {
            DocumentScreen.FRONT_SCAN -> navigate(DocumentScreen.UPLOAD_FRONT)
            DocumentScreen.BACK_SCAN -> navigate(DocumentScreen.UPLOAD_BACK)
            else -> { /* Already on an upload screen, no-op */ }
        }
    }

    /**
     * Whether back navigation is possible
     *
     * SELECT never allows back. BACK_SCAN and UPLOAD_BACK don't either when they are
     * the entry screen of a resumed flow and UPLOAD is not allowed.
     */
    val canGoBack: Boolean
        get() {
            val allowedMethods = sessionStepData?.imageCaptureMethodsAllowed ?: listOf(ImageCaptureMethod.CAMERA_SCAN)
            return when (_currentScreen.value) {
                DocumentScreen.SELECT -> false
                DocumentScreen.FRONT_SCAN -> {
                    if (allowedMethods.contains(ImageCaptureMethod.UPLOAD)) true
                    else true
                }
                DocumentScreen.BACK_SCAN -> {
                    // With UPLOAD allowed, back from BACK_SCAN goes to UPLOAD_BACK, so it is
                    // possible even in a resumed flow.
                    if (allowedMethods.contains(ImageCaptureMethod.UPLOAD)) true
                    else !isResuming // false when isResuming (OCR_BACK entry), true when started at OCR
                }
                DocumentScreen.UPLOAD_FRONT -> true
                DocumentScreen.UPLOAD_BACK -> {
                    if (allowedMethods.contains(ImageCaptureMethod.UPLOAD)) true
                    // Entry screen of a resumed flow: NOT allowed
                    else !isResuming
                }
            }
        }

    /**
     * Navigate back in the flow
     */
    fun goBack() {
        // Must use the same camera-only default as canGoBack so that canGoBack being true always
        // corresponds to a navigation here.
        val allowedMethods = sessionStepData?.imageCaptureMethodsAllowed ?: listOf(ImageCaptureMethod.CAMERA_SCAN)
        when (_currentScreen.value) {
            DocumentScreen.FRONT_SCAN -> {
                if (allowedMethods.contains(ImageCaptureMethod.UPLOAD)) {
                    navigate(DocumentScreen.UPLOAD_FRONT)
                } else {
                    // Camera only: back to document selection
                    navigate(DocumentScreen.SELECT)
                }
            }
            DocumentScreen.BACK_SCAN -> {
                if (allowedMethods.contains(ImageCaptureMethod.UPLOAD)) {
                    // With upload allowed, back from a camera screen lands on its upload
                    // counterpart rather than the previous side, matching scanInstead in reverse.
                    navigate(DocumentScreen.UPLOAD_BACK)
                } else if (!isResuming) {
                    // Back to front scan from normal flow
                    navigate(DocumentScreen.FRONT_SCAN)
                }
                // else: isResuming (OCR_BACK entry), nowhere to go back to
            }
            DocumentScreen.UPLOAD_FRONT -> {
                navigate(DocumentScreen.SELECT)
            }
            DocumentScreen.UPLOAD_BACK -> {
                // Even in a resumed flow with upload allowed this goes to UPLOAD_FRONT, a screen
                // the resumed flow never entered.
                if (allowedMethods.contains(ImageCaptureMethod.UPLOAD)) {
                    navigate(DocumentScreen.UPLOAD_FRONT)
                } else if (!isResuming) {
                    // UPLOAD not allowed: back to the front camera scan
                    navigate(DocumentScreen.FRONT_SCAN)
                }
                // else: isResuming (OCR_BACK entry), canGoBack returns false
            }
            else -> {}
        }
    }

    /**
     * Reset coordinator state for reuse or cleanup
     */
    fun reset() {
        // Restores every field to the values a fresh instance starts with, so start can be called
        // again for a new session.
        _currentScreen.value = DocumentScreen.SELECT
        _selectedDocumentType.value = null
        _selectedCountryCode.value = null
        _requiresBackScan.value = true
        clearSelectedImages()
        apiStep = SessionCurrentStep.OCR
        isResuming = false
        sessionStepData = null
        // This forces the lazy upload manager into existence, so reset throws
        // IllegalStateException if the SDK has no application context, even when no upload was
        // ever made.
        uploadManager.reset()
    }

    /**
     * Clear all selected images (front, back and camera front)
     */
    fun clearSelectedImages() {
        _frontImage.value = null
        _backImage.value = null
        _frontCameraImage.value = null
    }

    /**
     * Set the front image captured by the camera
     */
    fun setFrontCameraImage(imageData: ByteArray) {
        _frontCameraImage.value = imageData
    }

    /**
     * Complete the document step and signal completion to the parent
     */
    fun complete(nextStep: SessionCurrentStep) {
        if (SdkLogger.isEnabled()) {
            Log.i("DiditSDK", "[DocumentCoordinator] Document step complete, next step: $nextStep")
        }
        // If no callback was set, completion is dropped without error; setOnComplete must be
        // called before the flow can finish.
        onComplete?.invoke(nextStep)
    }

    /**
     * Cleanup on ViewModel clear
     */
    override fun onCleared() {
        super.onCleared()
        if (SdkLogger.isEnabled()) {
            Log.d("DiditSDK", "[DocumentCoordinator] ViewModel cleared")
        }
    }

    // MARK: - Private Helpers

    /**
     * Populate coordinator state from session step data
     *
     * Pre-fills document type and country.
     */
    private fun populateFromSessionState() {
        val stepData = sessionStepData ?: return
        stepData.documentType?.let {
            _selectedDocumentType.value = it
            _requiresBackScan.value = it.requiresBackScan
        }
        // Prefer the expected country, fall back to the session country if absent
        (stepData.countryExpected ?: stepData.country)?.let { code ->
            _selectedCountryCode.value = code
        }
    }

    /**
     * Check if we should auto-skip the document selection screen because
     * only one country and one document type are allowed.
     */
    private fun checkAutoSkipConditions(): Pair<DocumentType, String>? {
        val stepData = sessionStepData ?: return null
        val documentsAllowed = stepData.documentsAllowed ?: return null

        val allowedCountryCodes = documentsAllowed.allowedCountryCodes()
        // Zero or several allowed countries both mean the user has to choose, so only exactly one
        // permits skipping.
        if (allowedCountryCodes.size != 1) return null
        val singleCountry = allowedCountryCodes.first()

        val enabledDocuments = documentsAllowed.enabledDocuments(singleCountry)
        // The document list is taken for that single country only; an empty list also falls back
        // to SELECT.
        if (enabledDocuments.size != 1) return null
        val singleDocument = enabledDocuments.first()

        return Pair(singleDocument, singleCountry)
    }
}
