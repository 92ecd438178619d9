/*
 * Runs the email verification step, keeping its screen state in StateFlows and driving two
 * requests: one that sends a code to the typed email and one that checks the code the user enters.
 * Both requests run the same way. They launch on a Main-dispatched scope, set isLoading, read the
 * session token, device id and language, call VerificationApi on Dispatchers.IO, and then turn the
 * result into state changes or an onComplete call. A sent code shows the OTP input and starts a
 * 60-second countdown that blocks resending until it ends. Any failure is turned into a
 * user-facing message by handleError.
 */
package me.didit.sdk.features.email

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.network.ApiClient
import me.didit.sdk.core.network.ApiException
import me.didit.sdk.core.network.EventService
import me.didit.sdk.core.network.VerificationApi
import me.didit.sdk.core.utils.DeviceIdentifier
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.models.session.SessionCurrentStep

/**
 * Email verification coordinator with code-based verification.
 */
class EmailCoordinator {

    // State
    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    private val _showOTPInput = MutableStateFlow(false)
    val showOTPInput: StateFlow<Boolean> = _showOTPInput.asStateFlow()

    /**
     * Starts at 6 and is replaced by the server's code size once a code is sent; verifyCode
     * accepts only codes of exactly this length.
     */
    private val _codeSize = MutableStateFlow(6)
    val codeSize: StateFlow<Int> = _codeSize.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    private val _countdown = MutableStateFlow(0)
    val countdown: StateFlow<Int> = _countdown.asStateFlow()

    /**
     * Set to false while a countdown runs and back to true when it reaches zero.
     */
    private val _isResendAllowed = MutableStateFlow(true)
    val isResendAllowed: StateFlow<Boolean> = _isResendAllowed.asStateFlow()

    private val _isEmailPreFilled = MutableStateFlow(false)
    val isEmailPreFilled: StateFlow<Boolean> = _isEmailPreFilled.asStateFlow()

    // Coroutine scope
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * A new timer cancels the job held here, and so do a successful verification and cleanup.
     */
    private var countdownJob: Job? = null

    // Callbacks
    var onComplete: ((SessionCurrentStep?) -> Unit)? = null

    /**
     * Start the email step. Pre-fills email from session step data if available.
     */
    fun start() {
        val stepData = DiditSdk.getSessionStepData()
        val prefilledEmail = stepData?.email
        // Only an email longer than four characters is taken. For example, "a@b." has four
        // characters and is ignored, so the email and pre-filled flags keep their current values.
        if (!prefilledEmail.isNullOrEmpty() && prefilledEmail.length > 4) {
            _email.value = prefilledEmail
            _isEmailPreFilled.value = true
            if (SdkLogger.isEnabled) {
                Log.i("DiditSDK", "[EmailCoordinator] Pre-filled email from session")
            }
        }
    }

    /**
     * Validate and send verification code.
     */
    fun sendCode(isResend: Boolean = false) {
        val emailValue = _email.value
        // An empty email or a request already in flight returns at once, without logging a click
        // event.
        if (emailValue.isEmpty() || _isLoading.value) return

        scope.launch {
            _isLoading.value = true
            _errorMessage.value = null

            EventService.buttonClicked(
                component = if (isResend) SessionEventComponent.SECONDARY_BUTTON
                else SessionEventComponent.PRIMARY_BUTTON,
                step = SessionEventStep.EMAIL_ENTER_CODE,
                buttonText = if (isResend) "Resend" else "Send code"
            )

            // With no token, the call stops here after showing the message and clearing the
            // loading flag.
            val sessionToken = ApiClient.getSessionToken() ?: run {
                _errorMessage.value = "Session expired"
                _isLoading.value = false
                return@launch
            }

            val context = DiditSdk.getApplicationContext() ?: return@launch
            val deviceId = DeviceIdentifier.getDeviceId(context)
            val language = DiditSdk.getLanguageCode()

            // The email is read again inside the coroutine, so the request sends whatever value
            // the state holds at that moment.
            val result = withContext(Dispatchers.IO) {
                VerificationApi.emailVerify(
                    sessionToken = sessionToken,
                    email = _email.value,
                    locale = language,
                    deviceId = deviceId
                )
            }

            result.onSuccess { response ->
                if (response.isCodeSent) {
                    // If the response gives no code size, 6 is used. A server value of 4 would
                    // make verifyCode accept only 4-character codes.
                    _codeSize.value = response.codeSize ?: 6
                    _showOTPInput.value = true
                    startCountdownTimer()
                    if (SdkLogger.isEnabled) {
                        Log.i("DiditSDK", "[EmailCoordinator] Code sent, codeSize=${_codeSize.value}")
                    }
                } else {
                    // It might be already verified
                    response.nextStep?.let { nextStep ->
                        val step = SessionCurrentStep.from(nextStep)
                        if (SdkLogger.isEnabled) {
                            Log.i("DiditSDK", "[EmailCoordinator] Already verified, next step: $step")
                        }
                        onComplete?.invoke(step)
                    }
                }
            }

            result.onFailure { error ->
                handleError(error)
            }

            // Runs after either the success or the failure handler, so the loading flag is cleared
            // on both paths.
            _isLoading.value = false
        }
    }

    /**
     * Verify the OTP code.
     */
    fun verifyCode(code: String) {
        // With the default size of 6, a 5-character code such as "12345" is ignored without any
        // message.
        if (code.length != _codeSize.value || _isLoading.value) return

        scope.launch {
            _isLoading.value = true
            _errorMessage.value = null

            EventService.buttonClicked(
                component = SessionEventComponent.PRIMARY_BUTTON,
                step = SessionEventStep.EMAIL_VERIFY_CODE,
                buttonText = "Verify"
            )

            val sessionToken = ApiClient.getSessionToken() ?: run {
                _errorMessage.value = "Session expired"
                _isLoading.value = false
                return@launch
            }

            val context = DiditSdk.getApplicationContext() ?: return@launch
            val deviceId = DeviceIdentifier.getDeviceId(context)
            val language = DiditSdk.getLanguageCode()

            val result = withContext(Dispatchers.IO) {
                VerificationApi.emailVerifyCheck(
                    sessionToken = sessionToken,
                    email = _email.value,
                    code = code,
                    locale = language,
                    deviceId = deviceId
                )
            }

            result.onSuccess { response ->
                val nextStep = response.nextStepEnum

                if (SdkLogger.isEnabled) {
                    Log.i("DiditSDK", "[EmailCoordinator] Code verified, next step: $nextStep")
                }

                // Cancel countdown on successful verification
                countdownJob?.cancel()

                // Receives the response's nextStepEnum, which can be null.
                onComplete?.invoke(nextStep)
            }

            result.onFailure { error ->
                if (_showOTPInput.value) {
                    handleError(error)
                }
            }

            _isLoading.value = false
        }
    }

    /**
     * Update the email as the user types; clears any shown error.
     */
    fun updateEmail(email: String) {
        _email.value = email
        _errorMessage.value = null
    }

    /**
     * Go back from OTP to email input.
     */
    fun goBackToInput() {
        _showOTPInput.value = false
        _errorMessage.value = null
    }

    /**
     * Check if the email is valid.
     */
    fun isValidEmail(): Boolean {
        val emailValue = _email.value
        return emailValue.matches(
            Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
        )
    }

    /**
     * Dismiss the current error.
     */
    fun dismissError() {
        _errorMessage.value = null
    }

    /**
     * Resend verification code.
     */
    fun resendCode() {
        sendCode(isResend = true)
    }

    /**
     * Get formatted countdown string (MM:SS).
     */
    fun formattedCountdown(remaining: Int = _countdown.value): String {
        // For example, 75 seconds gives 1 minute and 15 seconds, formatted as "01:15".
        val minutes = remaining / 60
        val seconds = remaining % 60
        return "%02d:%02d".format(minutes, seconds)
    }

    /**
     * Start countdown timer for resend button.
     */
    private fun startCountdownTimer(seconds: Int = 60) {
        // The countdown value is set and resend is blocked before the old job is cancelled, so the
        // UI sees the full count at once.
        _countdown.value = seconds
        _isResendAllowed.value = false

        countdownJob?.cancel()
        countdownJob = scope.launch {
            // The count drops by one each second, so the default 60 reaches zero after about a
            // minute. If the job is cancelled first, isResendAllowed stays false and the countdown
            // keeps its last value.
            while (_countdown.value > 0) {
                delay(1_000)
                _countdown.value = _countdown.value - 1
            }
            _isResendAllowed.value = true
        }
    }

    /**
     * Handle API errors.
     */
    private fun handleError(error: Throwable) {
        val context = DiditSdk.getApplicationContext()
        // The checks run in order: a forbidden response first, then keywords in the lowercased
        // message, then status 400. A message containing both "invalid" and "expired" therefore
        // maps to the invalid-email text. When the application context is null, the fixed English
        // fallback strings are used.
        val errorMsg = when (error) {
            is ApiException -> {
                when {
                    error.isForbidden ->
                        context?.getString(R.string.verification_error_session_expired)
                            ?: "Session expired"
                    error.message.orEmpty().lowercase().contains("invalid") ->
                        context?.getString(R.string.email_error_invalid)
                            ?: "Invalid email"
                    error.message.orEmpty().lowercase().contains("undeliverable") ->
                        context?.getString(R.string.email_error_undeliverable)
                            ?: "Email undeliverable"
                    error.message.orEmpty().lowercase().contains("expired") ->
                        context?.getString(R.string.email_error_code_expired)
                            ?: "Code expired"
                    error.statusCode == 400 ->
                        context?.getString(R.string.email_error_code_invalid)
                            ?: "Invalid code"
                    else -> error.message
                }
            }
            else -> error.message
                ?: context?.getString(R.string.error_unknown)
                ?: "Unknown error"
        }

        _errorMessage.value = errorMsg
    }

    /**
     * Clean up resources.
     */
    fun cleanup() {
        // Only the countdown job is cancelled. The scope is left running, so a send or verify
        // coroutine already in flight can still finish and call onComplete.
        countdownJob?.cancel()
    }
}
