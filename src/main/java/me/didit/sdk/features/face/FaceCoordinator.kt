/*
 * Runs the face verification step as a ViewModel. `start` picks the liveness method from session
 * step data and resets the screen to INTRO, and `proceedFromIntro` moves it to CAPTURE. From
 * there, either a captured image and video segments are handed on through the upload handlers, or
 * an active liveness WebView flow runs. The UI reads the screen, WebView progress, WebView
 * readiness and error toast through read-only StateFlows. Every successful path ends in
 * `complete`, which invokes the callback given to `setOnComplete`; if none was set, the next step
 * is not delivered to anyone.
 */
package me.didit.sdk.features.face

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import me.didit.sdk.models.session.LivenessMethod
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.models.session.SessionStepData

class FaceCoordinator : ViewModel() {

    // Captured data
    var capturedImage: Bitmap? = null
        /**
         * Set only by `didCaptureFace` and reset to null by `clearCapturedData`, which also runs
         * when going back from CAPTURE.
         */
        private set

    // Liveness method for this session
    var livenessMethod: LivenessMethod = LivenessMethod.PASSIVE
        /**
         * Stays PASSIVE until `start` runs, and is reassigned on every `start` call.
         */
        private set

    // Screen
    private val _currentScreen = MutableStateFlow(FaceScreen.INTRO)
    /**
     * Every error or cancel path in the active liveness handlers, and every `start`, puts this
     * back to INTRO.
     */
    val currentScreen: StateFlow<FaceScreen> = _currentScreen.asStateFlow()

    // Active Liveness state
    private val _isActiveLivenessInProgress = MutableStateFlow(false)
    /**
     * Set true by `startActiveLiveness` and cleared by the complete, error and cancel handlers.
     */
    val isActiveLivenessInProgress: StateFlow<Boolean> = _isActiveLivenessInProgress.asStateFlow()

    // Toast error message state
    private val _errorToastMessage = MutableStateFlow<String?>(null)
    /**
     * Null means no toast is pending. A non-null value is either display text or, on cancel, a
     * message key, and it stays until `clearErrorToast` is called.
     */
    val errorToastMessage: StateFlow<String?> = _errorToastMessage.asStateFlow()

    fun clearErrorToast() {
        _errorToastMessage.value = null
    }

    fun setPermissionDeniedError(message: String) {
        _errorToastMessage.value = message
    }

    // Completion callback
    private var onComplete: ((SessionCurrentStep?) -> Unit)? = null

    /**
     * Created on first access and reused afterwards; that first access throws
     * IllegalStateException if the SDK has no application context yet.
     */
    val uploadManager: FaceUploadManager by lazy {
        val context = me.didit.sdk.DiditSdk.getApplicationContext()
            ?: throw IllegalStateException("DiditSdk not initialized")
        FaceUploadManager(context)
    }

    fun setOnComplete(callback: (SessionCurrentStep?) -> Unit) {
        onComplete = callback
    }

    fun start(stepData: SessionStepData? = null) {
        // An explicit `stepData` argument wins over the SDK's stored data; if both are null the
        // method falls back to PASSIVE.
        val data = stepData ?: me.didit.sdk.DiditSdk.getSessionStepData()
        livenessMethod = data?.faceLivenessMethod ?: LivenessMethod.PASSIVE
        _currentScreen.value = FaceScreen.INTRO

        if (me.didit.sdk.core.utils.SdkLogger.isEnabled()) {
            android.util.Log.i("DiditSDK", "[FaceCoordinator] Started: livenessMethod=${livenessMethod.value}")
        }
    }

    fun proceedFromIntro() {
        _currentScreen.value = FaceScreen.CAPTURE
    }

    fun didCaptureFace(image: Bitmap) {
        capturedImage = image
    }

    /**
     * Clear captured data (video segments and image).
     */
    fun clearCapturedData() {
        capturedImage = null
        videoSegmentPaths = emptyList()
    }

    /**
     * Handle back press from within the feature.
     * From capture, clears captured data and returns to the intro screen.
     */
    fun goBack() {
        // Only CAPTURE has a back target inside the feature; on INTRO or any other screen the call
        // leaves all state unchanged.
        when (_currentScreen.value) {
            FaceScreen.CAPTURE -> {
                clearCapturedData()
                _currentScreen.value = FaceScreen.INTRO
            }
            else -> Unit
        }
    }

    fun isActiveLiveness(): Boolean {
        // PASSIVE and any other method return false, so only these two methods use the WebView
        // flow.
        return livenessMethod == LivenessMethod.ACTIVE_3D ||
            livenessMethod == LivenessMethod.FLASHING
    }

    /**
     * Build active liveness URL with session token.
     * Appends ?client=didit-sdk.
     */
    fun buildActiveLivenessURL(): String? {
        val sessionToken = me.didit.sdk.DiditSdk.sessionToken
        // Without a token no URL can be formed, so null is returned instead of a partial address.
        if (sessionToken == null) {
            if (me.didit.sdk.core.utils.SdkLogger.isEnabled()) {
                android.util.Log.e("DiditSDK", "[FaceCoordinator] Cannot build active liveness URL - no session token")
            }
            return null
        }

        // Use web portal URL
        val languageCode = me.didit.sdk.DiditSdk.getLanguageCode()
        // For language "en" and token T this yields `<web url>/en/session/T?client=didit-sdk`,
        // with the token placed in the path as-is.
        val baseUrl = "${me.didit.sdk.core.network.ApiConfig.getWebUrl()}/$languageCode/session/$sessionToken?client=didit-sdk"
        return baseUrl
    }

    /**
     * Start active liveness flow.
     */
    fun startActiveLiveness() {
        // Clearing readiness here makes the UI wait for `onWebViewReady` from the new WebView,
        // instead of reusing the readiness flag left over from an earlier attempt.
        _isActiveLivenessInProgress.value = true
        // Reset WebView readiness
        _isWebViewReady.value = false
    }

    // WebView readiness state for active liveness
    private val _isWebViewReady = MutableStateFlow(false)
    /**
     * Declared below `startActiveLiveness`, but property initializers run at construction, so the
     * flow already exists before any method can touch it.
     */
    val isWebViewReady: StateFlow<Boolean> = _isWebViewReady.asStateFlow()

    /**
     * Marks the WebView as ready.
     */
    fun onWebViewReady() {
        _isWebViewReady.value = true
    }

    /**
     * Handle completion of active liveness from WebView.
     */
    fun handleActiveLivenessComplete() {
        // Cleared before the network call, so the WebView is dismissed while the session step is
        // still being fetched.
        _isActiveLivenessInProgress.value = false

        // Fetch latest session data to determine if workflow is finished or continues
        viewModelScope.launch {
            try {
                val apiService = me.didit.sdk.DiditSdk.apiService
                    ?: throw Exception("API not initialized")

                val response = apiService.getSessionStep(me.didit.sdk.DiditSdk.getLanguageCode())
                if (response.isSuccessful) {
                    val rawData = response.body()
                    if (rawData != null) {
                        val stepData = me.didit.sdk.models.session.SessionStepData.from(rawData)
                        // The stored step data is refreshed before completing, so later steps read
                        // the post-liveness session state.
                        me.didit.sdk.DiditSdk.updateSessionStepData(stepData)

                        // Check if session is in final state
                        val effectiveStep = if (stepData.status.isFinal) {
                            if (me.didit.sdk.core.utils.SdkLogger.isEnabled()) {
                                android.util.Log.i("DiditSDK", "[FaceCoordinator] Session is ${stepData.status} after active liveness — finishing")
                            }
                            me.didit.sdk.models.session.SessionCurrentStep.FINISHED
                        } else {
                            stepData.currentStep
                        }

                        complete(effectiveStep)
                    } else {
                        if (me.didit.sdk.core.utils.SdkLogger.isEnabled()) {
                            android.util.Log.e("DiditSDK", "[FaceCoordinator] Active liveness revalidation - empty response")
                        }
                        // Failure paths never call `complete`; the user is sent back to INTRO with
                        // a toast so the attempt can be repeated.
                        _errorToastMessage.value = "Verification failed"
                        _currentScreen.value = FaceScreen.INTRO
                    }
                } else {
                    if (me.didit.sdk.core.utils.SdkLogger.isEnabled()) {
                        android.util.Log.e("DiditSDK", "[FaceCoordinator] Active liveness revalidation failed: ${response.code()}")
                    }
                    _errorToastMessage.value = "Verification failed"
                    _currentScreen.value = FaceScreen.INTRO
                }
            } catch (e: Exception) {
                if (me.didit.sdk.core.utils.SdkLogger.isEnabled()) {
                    android.util.Log.e("DiditSDK", "[FaceCoordinator] Active liveness revalidation error: ${e.message}")
                }
                // The exception text is shown to the user directly; only an exception with a null
                // message gets the generic fallback.
                _errorToastMessage.value = e.message ?: "Verification failed"
                _currentScreen.value = FaceScreen.INTRO
            }
        }
    }

    /**
     * Handle active liveness error from WebView.
     */
    fun handleActiveLivenessError(code: String, message: String?) {
        // The parsed code is used only for the log line; the toast shows the caller's message or a
        // generic fallback.
        val errorCode = me.didit.sdk.features.face.models.ActiveLivenessErrorCode.from(code)

        if (me.didit.sdk.core.utils.SdkLogger.isEnabled()) {
            android.util.Log.e("DiditSDK", "[FaceCoordinator] Active liveness error: ${errorCode.code} - ${message ?: "no message"}")
        }

        // Close WebView
        _isActiveLivenessInProgress.value = false

        // Show error via toast
        _errorToastMessage.value = message ?: "Verification failed. Please try again."
        _currentScreen.value = FaceScreen.INTRO
    }

    /**
     * Handle cancellation of active liveness from WebView.
     * Shows the cancellation message key.
     */
    fun handleActiveLivenessCancelled() {
        // Close WebView
        _isActiveLivenessInProgress.value = false

        // Show cancellation message
        _errorToastMessage.value = "face_verification_cancelled"
        _currentScreen.value = FaceScreen.INTRO
    }

    // Video segments
    var videoSegmentPaths: List<String> = emptyList()
        /**
         * Replaced as a whole list by `setVideoSegments` and emptied by `clearCapturedData`, never
         * appended to.
         */
        private set

    fun setVideoSegments(paths: List<String>) {
        videoSegmentPaths = paths
    }

    /**
     * Behaves the same as `handleUploadContinue`: both pass the given step straight to `complete`.
     */
    fun handleUploadSuccess(nextStep: SessionCurrentStep) {
        complete(nextStep)
    }

    fun handleUploadContinue(nextStep: SessionCurrentStep) {
        complete(nextStep)
    }

    private fun complete(nextStep: SessionCurrentStep?) {
        if (me.didit.sdk.core.utils.SdkLogger.isEnabled()) {
            android.util.Log.i("DiditSDK", "[FaceCoordinator] Face step complete, next step: $nextStep")
        }
        // Safe-call invoke: with no callback registered, the step is dropped and no error is
        // raised.
        onComplete?.invoke(nextStep)
    }

    /**
     * Update session step data from a NextStepResponse after submission.
     */
    private fun updateSessionFromResponse(response: me.didit.sdk.models.NextStepResponse) {
        val existingData = me.didit.sdk.DiditSdk.getSessionStepData()
        // With no stored step data there is nothing to merge into, so the response is ignored
        // rather than stored on its own.
        if (existingData == null) return
        me.didit.sdk.DiditSdk.updateSessionStepData(response.applyTo(existingData))
    }
}
