package me.didit.sdk.ui.flow

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import me.didit.sdk.DiditSdk
import me.didit.sdk.SessionData
import me.didit.sdk.VerificationError
import me.didit.sdk.VerificationResult
import me.didit.sdk.VerificationStatus
import me.didit.sdk.core.network.EventService
import me.didit.sdk.core.state.FeatureTrackingState
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.models.SessionEventType
import me.didit.sdk.models.SessionStatus
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Coordinates the verification flow.
 * Manages navigation state and session data.
 */
public class VerificationCoordinator : ViewModel() {

    /** Current state of the flow. */
    private val _flowState = MutableStateFlow<FlowState>(FlowState.Start)
    public val flowState: StateFlow<FlowState> = _flowState.asStateFlow()

    /** Current step from API session. */
    private val _currentApiStep = MutableStateFlow(SessionCurrentStep.OCR)
    public val currentApiStep: StateFlow<SessionCurrentStep> = _currentApiStep.asStateFlow()

    /** List of features for progress indicator. */
    private val _features = MutableStateFlow<List<FeatureType>>(emptyList())
    public val features: StateFlow<List<FeatureType>> = _features.asStateFlow()

    /** Current feature index for progress. */
    private val _currentFeatureIndex = MutableStateFlow(0)
    public val currentFeatureIndex: StateFlow<Int> = _currentFeatureIndex.asStateFlow()

    /** Session final status. */
    private val _sessionStatus = MutableStateFlow(SessionStatus.IN_PROGRESS)
    public val sessionStatus: StateFlow<SessionStatus> = _sessionStatus.asStateFlow()

    /** Error configuration if applicable. */
    private val _errorConfig = MutableStateFlow<ErrorConfig?>(null)
    public val errorConfig: StateFlow<ErrorConfig?> = _errorConfig.asStateFlow()

    /** Whether verification is complete. */
    private val _isComplete = MutableStateFlow(false)
    public val isComplete: StateFlow<Boolean> = _isComplete.asStateFlow()

    /** Final result. */
    private val _result = MutableStateFlow<VerificationResult?>(null)
    public val result: StateFlow<VerificationResult?> = _result.asStateFlow()

    /** Whether start screen has been shown. */
    private val _startScreenShown = MutableStateFlow(false)
    public val startScreenShown: StateFlow<Boolean> = _startScreenShown.asStateFlow()

    /** Pending API step to navigate to after the start screen. */
    private var pendingApiStep: SessionCurrentStep? = null

    /** Counter for step keys. */
    private var stepCounter = 0

    init {
        // Runs on construction, so session data must already be loaded in DiditSdk; otherwise the
        // flow stays on Start with no features.
        initializeFromSessionState()
    }

    /**
     * Build SessionData from current state for verification results.
     */
    private fun buildSessionData(): SessionData {
        val status = when (_sessionStatus.value) {
            SessionStatus.APPROVED -> VerificationStatus.APPROVED
            SessionStatus.DECLINED -> VerificationStatus.DECLINED
            else -> VerificationStatus.PENDING
        }
        return SessionData(
            sessionId = DiditSdk.getSessionStepData()?.sessionId ?: "",
            status = status
        )
    }

    /**
     * Complete verification flow.
     *
     * @param status The final session status. Default is [SessionStatus.APPROVED].
     */
    public fun completeVerification(status: SessionStatus = SessionStatus.APPROVED) {
        _sessionStatus.value = status
        _flowState.value = FlowState.Done
    }

    /**
     * Initialize state from existing session data.
     */
    private fun initializeFromSessionState() {
        val sessionData = DiditSdk.getSessionStepData()

        if (sessionData == null) {
            if (SdkLogger.isEnabled()) Log.w("DiditSDK", "[Coordinator] No session data available")
            _flowState.value = FlowState.Start
            return
        }

        if (SdkLogger.isEnabled()) Log.i(
                "DiditSDK",
                "[Coordinator] Initializing from session: step=${sessionData.currentStep}, status=${sessionData.status}"
            )

        // Parse features
        _features.value = FeatureType.parseFeatures(sessionData.features)

        if (SdkLogger.isEnabled()) Log.d("DiditSDK", "[Coordinator] Parsed features: ${_features.value.map { it.label }}")

        // Set current step
        _currentApiStep.value = sessionData.currentStep

        // Update feature index
        updateFeatureIndex(sessionData.currentStep)

        // Apply white label
        ThemeManager.applyWhiteLabel(sessionData.whiteLabel)

        // Check for expired session
        if (sessionData.status.isExpired) {
            if (SdkLogger.isEnabled()) Log.w("DiditSDK", "[Coordinator] Session is expired")
            _errorConfig.value = ErrorConfig.SESSION_EXPIRED
            _flowState.value = FlowState.Error
            return
        }

        // Check if session is in final state
        if (sessionData.status.isFinal ||
            sessionData.currentStep == SessionCurrentStep.FINISHED ||
            sessionData.currentStep.isBackendOnly
        ) {
            if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Session is in final state: ${sessionData.status}")
            _sessionStatus.value = sessionData.status
            _flowState.value = FlowState.Done
            return
        }

        // Check if resubmit info is needed
        if (sessionData.status == SessionStatus.RESUBMITTED &&
            !sessionData.resubmitReasons.isNullOrEmpty()
        ) {
            if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Session is resubmitted, showing resubmit info")
            // Kept so proceedFromResubmitInfo and then proceedFromStart resume at the session's
            // step.
            pendingApiStep = sessionData.currentStep
            _flowState.value = FlowState.ResubmitInfo
            return
        }

        // Check whiteLabel config to determine if we should show start screen
        if (ThemeManager.skipWelcomeScreen) {
            if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Skipping start screen, going to ${sessionData.currentStep}")
            // The counter value makes each Step distinct, so re-entering the same step still emits
            // a new state; post-increment means the first key is 0.
            _flowState.value = FlowState.Step(sessionData.currentStep, stepCounter++)
            _startScreenShown.value = true
        } else {
            // Show start screen first
            _flowState.value = FlowState.Start
            // Store the step to navigate to after start
            pendingApiStep = sessionData.currentStep
        }
    }

    /**
     * Map SessionCurrentStep to FeatureType.
     */
    private fun mapApiStepToFeature(step: SessionCurrentStep): FeatureType? {
        return when (step) {
            SessionCurrentStep.OCR,
            SessionCurrentStep.OCR_BACK -> FeatureType.ID_VERIFICATION

            SessionCurrentStep.NFC -> FeatureType.NFC

            SessionCurrentStep.LIVENESS,
            SessionCurrentStep.FACE,
            SessionCurrentStep.FACE_MATCH,
            SessionCurrentStep.AGE_ESTIMATION -> FeatureType.LIVENESS

            SessionCurrentStep.PHONE,
            SessionCurrentStep.PHONE_VERIFICATION -> FeatureType.PHONE_VERIFICATION

            SessionCurrentStep.EMAIL,
            SessionCurrentStep.EMAIL_VERIFICATION -> FeatureType.EMAIL_VERIFICATION

            SessionCurrentStep.PROOF_OF_ADDRESS -> FeatureType.PROOF_OF_ADDRESS

            SessionCurrentStep.QUESTIONNAIRE -> FeatureType.QUESTIONNAIRE

            SessionCurrentStep.FINISHED,
            SessionCurrentStep.UNKNOWN,
            SessionCurrentStep.AML,
            SessionCurrentStep.DATABASE_VALIDATION,
            SessionCurrentStep.IP_ANALYSIS -> null
        }
    }

    /**
     * Navigate to a step, checking if transition screen is needed.
     */
    private fun navigateToStepWithTransitionCheck(step: SessionCurrentStep) {
        val shouldShowTransition = FeatureTrackingState.shouldShowTransitionScreen(step)

        if (shouldShowTransition) {
            val upcomingInstance = FeatureTrackingState.getUpcomingInstanceNumber(step)
            if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Showing transition screen for $step (instance $upcomingInstance)")
            // The transition screen does not consume a step key; proceedFromTransition creates the
            // Step once the user acknowledges it.
            _flowState.value = FlowState.Transition(step, upcomingInstance)
        } else {
            _flowState.value = FlowState.Step(step, stepCounter++)
        }
    }

    /**
     * Update current feature index based on step.
     */
    private fun updateFeatureIndex(step: SessionCurrentStep) {
        // Steps with no feature (AML, UNKNOWN and the like) leave the index unchanged, so progress
        // stays on the last shown feature.
        val feature = mapApiStepToFeature(step) ?: return
        val index = _features.value.indexOf(feature)
        if (index >= 0) {
            _currentFeatureIndex.value = index
            if (SdkLogger.isEnabled()) Log.d(
                    "DiditSDK",
                    "[Coordinator] Feature index updated to $index (${feature.label})"
                )
        } else if (step == SessionCurrentStep.FINISHED) {
            // FINISHED maps to no feature, so the index is pushed one past the last feature;
            // isFeatureCompleted then reports every feature as done and isCurrentFeature reports
            // none.
            _currentFeatureIndex.value = _features.value.size
        }
    }

    /**
     * Handle cancel from any screen.
     */
    public fun cancel() {
        val sessionData = buildSessionData()
        if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Verification cancelled")
        _result.value = VerificationResult.Cancelled(sessionData)
        _isComplete.value = true
    }

    /**
     * Handle error from any screen.
     */
    public fun finishWithError(error: VerificationError) {
        val sessionData = buildSessionData()
        if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[Coordinator] Finishing with error: ${error.message}")
        _result.value = VerificationResult.Failed(error, sessionData)
        _isComplete.value = true
    }

    /**
     * Handle success.
     */
    public fun finishWithSuccess() {
        val sessionData = buildSessionData()
        if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Finishing with success: ${sessionData.status}")
        _result.value = VerificationResult.Completed(sessionData)
        _isComplete.value = true
    }

    /**
     * Get progress percentage (0.0 - 1.0).
     * Middle of current feature section.
     */
    public val progressPercentage: Float
        get() {
            val totalFeatures = _features.value.size
            // Guards the division below when no features were parsed.
            if (totalFeatures == 0) return 0f
            val sectionSize = 1f / totalFeatures
            // Places progress in the middle of the current section, e.g. 4 features and index 1
            // give 0.25 + 0.125 = 0.375; an index equal to the size gives 1.125, so the value can
            // exceed 1.0.
            return (_currentFeatureIndex.value * sectionSize) + (sectionSize / 2)
        }

    public fun proceedFromStart() {
        _startScreenShown.value = true

        // Without a pending step, for example when the start screen was skipped or reached by
        // retry, the flow resumes at the last known API step.
        val targetStep = pendingApiStep ?: _currentApiStep.value
        pendingApiStep = null

        // Update current API step
        _currentApiStep.value = targetStep

        if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Proceeding from start to step: $targetStep")

        // Use helper to check if transition screen is needed
        navigateToStepWithTransitionCheck(targetStep)
    }

    public fun proceedFromTransition(step: SessionCurrentStep) {
        // Mark this step's transition as acknowledged
        FeatureTrackingState.acknowledgeTransition(step)
        if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Proceeding from transition to step: $step")
        _flowState.value = FlowState.Step(step, stepCounter++)
    }

    /**
     * Retry from error state.
     */
    public fun retry() {
        if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Retrying from error")
        _errorConfig.value = null
        // Goes back to Start; proceeding from there returns to a step still pending, or else to
        // the last known API step.
        _flowState.value = FlowState.Start
    }

    /**
     * Show error screen with config.
     */
    public fun showError(config: ErrorConfig) {
        if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[Coordinator] Showing error: ${config.title}")
        _errorConfig.value = config
        _flowState.value = FlowState.Error
    }

    /**
     * Update session status.
     */
    public fun updateSessionStatus(status: SessionStatus) {
        _sessionStatus.value = status
    }

    /**
     * Handle step completion and navigation.
     *
     * Emits a STEP_CHANGED session event when the next step differs from the current one,
     * tracking the transition from [_currentApiStep] to [nextStep].
     */
    public fun handleStepComplete(nextStep: SessionCurrentStep) {
        // Track the step transition before updating _currentApiStep
        val previousStep = _currentApiStep.value

        // Increment completed count for the CURRENT step before moving to next
        FeatureTrackingState.incrementCompleted(previousStep)

        // Emit STEP_CHANGED event if the step actually changed
        if (nextStep != previousStep) {
            val sessionData = DiditSdk.getSessionStepData()
            EventService.sendEvent(
                eventType = SessionEventType.STEP_CHANGED,
                component = SessionEventComponent.PRIMARY_BUTTON,
                step = SessionEventStep.START_KYC,
                details = mapOf(
                    "step" to nextStep.value,
                    "previousStep" to previousStep.value,
                    "sessionId" to (sessionData?.sessionId ?: "")
                )
            )
        }

        // Only now is the current step replaced, after previousStep has been captured for tracking
        // and the event.
        _currentApiStep.value = nextStep
        updateFeatureIndex(nextStep)

        if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Step complete, next step: $nextStep")

        // Backend-only steps have no screen, so reaching one ends the client flow exactly like
        // FINISHED; status is copied from the session so buildSessionData reports APPROVED or
        // DECLINED rather than PENDING.
        if (nextStep == SessionCurrentStep.FINISHED || nextStep.isBackendOnly) {
            // Update session status to reflect Done flow
            val sessionData = DiditSdk.getSessionStepData()
            if (sessionData != null) {
                _sessionStatus.value = sessionData.status
            }
            _flowState.value = FlowState.Done
        } else {
            // Check if we need to show transition screen for repeated steps
            navigateToStepWithTransitionCheck(nextStep)
        }
    }

    /**
     * Check if a feature is the current one.
     */
    public fun isCurrentFeature(feature: FeatureType): Boolean {
        val currentIdx = _currentFeatureIndex.value
        // The bounds check covers the index set past the end when FINISHED is reached.
        return currentIdx < _features.value.size && _features.value[currentIdx] == feature
    }

    /**
     * Check if a feature is completed.
     */
    public fun isFeatureCompleted(feature: FeatureType): Boolean {
        val featureIndex = _features.value.indexOf(feature)
        return featureIndex >= 0 && featureIndex < _currentFeatureIndex.value
    }

    override fun onCleared() {
        super.onCleared()
        if (SdkLogger.isEnabled()) Log.d("DiditSDK", "[Coordinator] ViewModel cleared")
        // Tracking state lives outside this ViewModel, so it is reset here to keep counts from
        // leaking into the next verification.
        FeatureTrackingState.reset()
    }

    public fun proceedFromResubmitInfo() {
        if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[Coordinator] Proceeding from resubmit info to start")
        // Keeps a step already pending and only falls back to the current step, so the start
        // screen always has a target.
        pendingApiStep = pendingApiStep ?: _currentApiStep.value
        _flowState.value = FlowState.Start
    }
}
