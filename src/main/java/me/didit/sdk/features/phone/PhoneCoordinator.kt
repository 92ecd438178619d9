/*
 * Drives a phone-number verification step: holds the entered number, country, delivery channel,
 * code-entry mode and resend countdown as StateFlows for a UI to observe, and calls
 * VerificationApi to send and check a one-time code. start() seeds this state from
 * DiditSdk.sessionStepData: it runs an async geolocation lookup, parses a "+"-prefixed prefilled
 * number, sets up channels and restores a resend countdown saved in SharedPreferences. sendCode
 * posts the formatted number and, once a code is sent, switches to code entry and starts a
 * 60-second countdown; verifyCode checks the code and passes the next step to onComplete.
 * Coroutines run on a Main-dispatched scope, with network and geolocation calls moved to IO;
 * cleanup() cancels only the countdown job, not the scope.
 */
package me.didit.sdk.features.phone

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.network.ApiClient
import me.didit.sdk.core.network.ApiException
import me.didit.sdk.core.network.EventService
import me.didit.sdk.core.network.VerificationApi
import me.didit.sdk.core.utils.CountryUtils
import me.didit.sdk.core.utils.DeviceIdentifier
import me.didit.sdk.core.utils.GeolocationManager
import me.didit.sdk.core.utils.PhoneValidator
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.models.session.PhoneAllowedChannels
import me.didit.sdk.models.session.PhoneChannel
import me.didit.sdk.models.session.SessionCurrentStep

/**
 * Phone verification coordinator – bridges UI callbacks with [VerificationApi] phone endpoints.
 *
 * - Uses Kotlin [StateFlow] for observable state
 * - Calls `EventService.buttonClicked()` on Send/Verify/Resend
 * - Manages SharedPreferences countdown timestamp for persistence
 * - Handles geolocation country detection
 * - Supports phone prefill parsing
 */
class PhoneCoordinator {

    // ── Observable state ────────────────────────────────────────────────

    /** Phone number digits only (no country code) */
    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber: StateFlow<String> = _phoneNumber.asStateFlow()

    /** Selected country calling code (e.g., "1", "44") */
    private val _countryCallingCode = MutableStateFlow("1")
    /**
     * This default pairs with the "US" default below; applyCountry also falls back to "1" when a
     * country has no known calling code.
     */
    val countryCallingCode: StateFlow<String> = _countryCallingCode.asStateFlow()

    /** Selected country alpha-2 code (e.g., "US", "GB") */
    private val _countryAlpha2Code = MutableStateFlow("US")
    val countryAlpha2Code: StateFlow<String> = _countryAlpha2Code.asStateFlow()

    /** Selected delivery channel */
    private val _selectedChannel = MutableStateFlow(PhoneChannel.SMS)
    val selectedChannel: StateFlow<PhoneChannel> = _selectedChannel.asStateFlow()

    /** Available channels for the selected country */
    private val _availableChannels = MutableStateFlow(listOf(PhoneChannel.SMS))
    val availableChannels: StateFlow<List<PhoneChannel>> = _availableChannels.asStateFlow()

    /** Whether the OTP input is visible (false = phone input, true = code input) */
    private val _showOTPInput = MutableStateFlow(false)
    val showOTPInput: StateFlow<Boolean> = _showOTPInput.asStateFlow()

    /** OTP code size from API response */
    private val _codeSize = MutableStateFlow(6)
    /**
     * Also the fallback when the send response carries no codeSize; verifyCode ignores any code
     * whose length differs from this value.
     */
    val codeSize: StateFlow<Int> = _codeSize.asStateFlow()

    /** Loading state for send code */
    private val _isSendingCode = MutableStateFlow(false)
    val isSendingCode: StateFlow<Boolean> = _isSendingCode.asStateFlow()

    /** Loading state for verify code */
    private val _isVerifyingCode = MutableStateFlow(false)
    val isVerifyingCode: StateFlow<Boolean> = _isVerifyingCode.asStateFlow()

    /** Error message */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /** Seconds remaining for resend countdown */
    private val _countdown = MutableStateFlow(0)
    val countdown: StateFlow<Int> = _countdown.asStateFlow()

    /** Whether the user can request a new code */
    private val _canResend = MutableStateFlow(true)
    /**
     * Set to false for as long as the countdown loop runs, and back to true only when that loop
     * reaches zero.
     */
    val canResend: StateFlow<Boolean> = _canResend.asStateFlow()

    /** Whether the phone number was pre-filled from session data */
    private val _isPhonePreFilled = MutableStateFlow(false)
    val isPhonePreFilled: StateFlow<Boolean> = _isPhonePreFilled.asStateFlow()

    // ── Callback ────────────────────────────────────────────────────────

    /** Called when this verification step completes, with the next step */
    var onComplete: ((SessionCurrentStep) -> Unit)? = null

    // ── Internal tracking ─────────────────────────────────────────────

    /** Whether user manually selected a country (overrides geolocation) */
    private var userSelectedCountry = false

    /**
     * Holds the single running countdown; startCountdownTimer cancels it before launching a new
     * one, and verifyCode and cleanup cancel it.
     */
    private var countdownJob: Job? = null
    /**
     * Main dispatcher so StateFlow writes and onComplete callbacks happen on the main thread.
     * SupervisorJob so one failing child coroutine does not cancel the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // ══════════════════════════════════════════════════════════════
    //  Start
    // ══════════════════════════════════════════════════════════════

    fun start() {
        val sessionData = DiditSdk.sessionStepData
        // A null config means any country is accepted and the channel list falls back to WhatsApp
        // and SMS in updateAvailableChannels.
        val allowedChannels = sessionData?.phoneAllowedChannels

        if (SdkLogger.isEnabled()) {
            Log.i("DiditSDK", "[PhoneCoordinator] start() - sessionData: ${sessionData != null}, " +
                "phoneAllowedChannels: ${allowedChannels != null}, " +
                "countryCount: ${allowedChannels?.countryCount ?: 0}")
        }

        // Step 1: Geolocation detection (async)
        scope.launch {
            // The lookup runs off the main thread; its result is applied after the synchronous
            // steps below have already run.
            val detectedCountry = withContext(Dispatchers.IO) {
                GeolocationManager.detectCountry()
            }
            // A late geolocation result must not override a country the user picked or a number
            // already typed or prefilled. A parsed prefill makes _phoneNumber non-empty, so
            // prefill wins over geolocation.
            if (detectedCountry != null &&
                !userSelectedCountry &&
                _phoneNumber.value.isEmpty()
            ) {
                val upperCode = detectedCountry.uppercase()
                // When a config exists and the detected country is not allowed, the current
                // country stays unchanged.
                if (allowedChannels == null || allowedChannels.isCountryAllowed(upperCode)) {
                    applyCountry(upperCode, allowedChannels)
                }
            }
        }

        // Step 2: Parse pre-filled phone number
        val phoneNumber = sessionData?.phoneNumber
        // Only a non-empty prefill is parsed, and parsePrefilledPhone ignores any value without a
        // leading "+".
        if (phoneNumber != null && phoneNumber.isNotEmpty()) {
            parsePrefilledPhone(phoneNumber, allowedChannels)
        }

        // Step 3: Set up channels
        updateAvailableChannels(allowedChannels)

        // Step 4: Restore countdown
        restoreCountdown()
    }

    // ══════════════════════════════════════════════════════════════
    //  User actions
    // ══════════════════════════════════════════════════════════════

    fun updatePhoneNumber(phone: String) {
        // Typing clears any shown error, but the number is not validated here; isValidPhone does
        // that on demand.
        _phoneNumber.value = phone
        _errorMessage.value = null
    }

    fun selectCountry(alpha2: String) {
        // Setting this flag stops a still-pending geolocation result from replacing the user's
        // choice.
        userSelectedCountry = true
        val workflowData = DiditSdk.sessionStepData
        // The session data is read again here rather than cached from start(), so channels follow
        // the current config.
        applyCountry(alpha2, workflowData?.phoneAllowedChannels)
    }

    fun selectChannel(channel: PhoneChannel) {
        // The channel is not checked against availableChannels here.
        _selectedChannel.value = channel
    }

    fun goBackToInput() {
        // The countdown and the saved send timestamp are left untouched, so returning to the
        // number screen does not reset the resend delay.
        _showOTPInput.value = false
        _errorMessage.value = null
    }

    fun dismissError() {
        _errorMessage.value = null
    }

    fun cleanup() {
        // Only the timer stops, and _canResend stays as it was. Send or verify requests already in
        // flight on the scope keep running.
        countdownJob?.cancel()
    }

    // ══════════════════════════════════════════════════════════════
    //  Actions
    // ══════════════════════════════════════════════════════════════

    fun sendCode(isResend: Boolean = false) {
        // An empty number or a send already in progress makes this a no-op. Format validity is not
        // checked here.
        if (_phoneNumber.value.isEmpty() || _isSendingCode.value) return

        scope.launch {
            _isSendingCode.value = true
            _errorMessage.value = null

            // Tracking
            EventService.buttonClicked(
                component = if (isResend) SessionEventComponent.SECONDARY_BUTTON
                            else SessionEventComponent.PRIMARY_BUTTON,
                step = SessionEventStep.PHONE_ENTER_CODE,
                buttonText = if (isResend) "Resend" else "Send code"
            )

            // Without a session token no request is made; the loading flag is reset so the user
            // can retry.
            val sessionToken = ApiClient.getSessionToken() ?: run {
                _errorMessage.value = "Session expired"
                _isSendingCode.value = false
                return@launch
            }
            val context = DiditSdk.applicationContext ?: return@launch
            val deviceId = DeviceIdentifier.getDeviceId(context)
            val language = DiditSdk.languageCode
            // Combines the local digits with the selected calling code into the form the API
            // expects.
            val formattedPhone = PhoneValidator.formatForAPI(
                _phoneNumber.value, _countryCallingCode.value
            )

            val result = withContext(Dispatchers.IO) {
                VerificationApi.phoneVerify(
                    sessionToken = sessionToken,
                    phoneNumber = formattedPhone,
                    locale = language,
                    preferredChannel = _selectedChannel.value.value,
                    deviceId = deviceId
                )
            }

            // A success has two shapes: a code was sent, so show code entry, or no code was sent
            // but a next step is given, so the number is already verified and the step completes
            // at once. If neither holds, only the loading flag changes.
            result.onSuccess { data ->
                if (data.isCodeSent) {
                    _codeSize.value = data.codeSize ?: 6
                    _showOTPInput.value = true
                    // The timestamp is saved alongside the timer so restoreCountdown can resume
                    // the delay if start() runs again within 60 seconds.
                    startCountdownTimer()
                    saveCountdownTimestamp()
                    if (SdkLogger.isEnabled()) {
                        Log.i("DiditSDK", "[PhoneCoordinator] Code sent via ${_selectedChannel.value.displayName}, codeSize=${_codeSize.value}")
                    }
                } else if (data.nextStep != null) {
                    val nextStep = SessionCurrentStep.from(data.nextStep)
                    if (SdkLogger.isEnabled()) {
                        Log.i("DiditSDK", "[PhoneCoordinator] Already verified, next step: $nextStep")
                    }
                    onComplete?.invoke(nextStep)
                }
            }.onFailure { error ->
                handleError(error)
            }

            // Reached after both the success and failure branches, so the loading flag clears
            // either way.
            _isSendingCode.value = false
        }
    }

    fun verifyCode(code: String) {
        // For example, with codeSize 6 a 5-digit entry is silently ignored, as is a second call
        // while one verify is still running.
        if (code.length != _codeSize.value || _isVerifyingCode.value) return

        scope.launch {
            _isVerifyingCode.value = true
            _errorMessage.value = null

            // Tracking
            EventService.buttonClicked(
                component = SessionEventComponent.PRIMARY_BUTTON,
                step = SessionEventStep.PHONE_VERIFY_CODE,
                buttonText = "Verify"
            )

            val sessionToken = ApiClient.getSessionToken() ?: run {
                _errorMessage.value = "Session expired"
                _isVerifyingCode.value = false
                return@launch
            }
            val context = DiditSdk.applicationContext ?: return@launch
            val deviceId = DeviceIdentifier.getDeviceId(context)
            val language = DiditSdk.languageCode
            val formattedPhone = PhoneValidator.formatForAPI(
                _phoneNumber.value, _countryCallingCode.value
            )

            val result = withContext(Dispatchers.IO) {
                VerificationApi.phoneVerifyCheck(
                    sessionToken = sessionToken,
                    phoneNumber = formattedPhone,
                    code = code,
                    locale = language,
                    deviceId = deviceId
                )
            }

            result.onSuccess { data ->
                val nextStep = data.nextStepEnum
                if (SdkLogger.isEnabled()) {
                    Log.i("DiditSDK", "[PhoneCoordinator] Code verified, next step: $nextStep")
                }
                // Clearing the stored send time keeps a later start() from restoring a stale
                // countdown once the step is done.
                clearCountdownTimestamp()

                // Cancel countdown
                countdownJob?.cancel()

                onComplete?.invoke(nextStep)
            }.onFailure { error ->
                // Only report errors while the code input is shown
                if (_showOTPInput.value) {
                    // If the user went back to number input while the request was in flight, the
                    // failure is dropped without a message.
                    handleError(error)
                }
            }

            _isVerifyingCode.value = false
        }
    }

    fun resendCode() {
        // Goes through the same guards as sendCode; only the tracking component and button text
        // differ.
        sendCode(isResend = true)
    }

    // ══════════════════════════════════════════════════════════════
    //  Helpers
    // ══════════════════════════════════════════════════════════════

    val isValidPhone: Boolean
        get() = PhoneValidator.validate(_phoneNumber.value, _countryCallingCode.value)

    fun formatPhoneForDisplay(): String =
        PhoneValidator.formatForDisplay(_phoneNumber.value, _countryCallingCode.value)

    /**
     * Splits seconds into minutes and seconds, e.g. 75 gives "01:15" and 0 gives "00:00".
     */
    fun formattedCountdown(remaining: Int = _countdown.value): String {
        val minutes = remaining / 60
        val seconds = remaining % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    // ── Private helpers ─────────────────────────────────────────────────

    private fun updateAvailableChannels(allowedChannels: PhoneAllowedChannels?) {
        if (allowedChannels != null) {
            // Both the channel list and the default are looked up for the current country, so
            // callers must set the country before calling this.
            _availableChannels.value = allowedChannels.channels(_countryAlpha2Code.value)
            _selectedChannel.value = allowedChannels.defaultChannel(_countryAlpha2Code.value)
        } else {
            // With no config, WhatsApp is offered first and preselected.
            _availableChannels.value = listOf(PhoneChannel.WHATSAPP, PhoneChannel.SMS)
            _selectedChannel.value = PhoneChannel.WHATSAPP
        }
        // Ensure current selection is valid
        if (_selectedChannel.value !in _availableChannels.value) {
            // If the list is empty, SMS is selected even though it is not in the list.
            _selectedChannel.value = _availableChannels.value.firstOrNull() ?: PhoneChannel.SMS
        }
    }

    private fun applyCountry(alpha2Code: String, allowedChannels: PhoneAllowedChannels?) {
        _countryAlpha2Code.value = alpha2Code
        val callingCode = CountryUtils.alpha2ToCallingCode(alpha2Code)
        // An unknown alpha-2 code keeps its alpha-2 value but gets calling code "1", so the two
        // fields can disagree.
        _countryCallingCode.value = callingCode ?: "1"
        updateAvailableChannels(allowedChannels)
    }

    private fun parsePrefilledPhone(
        fullPhone: String,
        allowedChannels: PhoneAllowedChannels?
    ) {
        // Without a leading "+" the number is not prefilled, and geolocation may still pick the
        // country.
        if (!fullPhone.startsWith("+")) return
        val withoutPlus = fullPhone.drop(1)

        // Try to match a known country calling code
        for (length in 1..3) {
            // Prefixes are tried shortest first and the first known one wins, e.g. "+15551234567"
            // gives prefix "1" and number "5551234567" if CountryUtils maps "1". A prefix that
            // would leave no digits is skipped.
            if (withoutPlus.length <= length) continue
            val prefix = withoutPlus.substring(0, length)
            val remainder = withoutPlus.substring(length)

            val alpha2 = CountryUtils.callingCodeToAlpha2(prefix)
            if (alpha2 != null) {
                _countryCallingCode.value = prefix
                _countryAlpha2Code.value = alpha2
                _phoneNumber.value = remainder
                // Marks the number as coming from session data, not from the user.
                _isPhonePreFilled.value = true
                updateAvailableChannels(allowedChannels)
                if (SdkLogger.isEnabled()) {
                    Log.i("DiditSDK", "[PhoneCoordinator] Pre-filled phone: +$prefix $remainder")
                }
                // Stops at the first match; if none of the 1 to 3 digit prefixes is known, state
                // is left unchanged.
                return
            }
        }
    }

    // ── Countdown ───────────────────────────────────────────────────────

    private fun saveCountdownTimestamp() {
        try {
            val context = DiditSdk.applicationContext ?: return
            // The save, clear and restore helpers share this preferences file and key; apply()
            // writes asynchronously.
            context.getSharedPreferences("didit_sdk_phone", Context.MODE_PRIVATE)
                .edit()
                .putLong(PREFS_KEY_LAST_SEND_TIME, System.currentTimeMillis())
                .apply()
        } catch (_: Exception) {}
    }

    private fun clearCountdownTimestamp() {
        try {
            val context = DiditSdk.applicationContext ?: return
            context.getSharedPreferences("didit_sdk_phone", Context.MODE_PRIVATE)
                .edit()
                .remove(PREFS_KEY_LAST_SEND_TIME)
                .apply()
        } catch (_: Exception) {}
    }

    private fun restoreCountdown() {
        try {
            val context = DiditSdk.applicationContext ?: return
            val prefs = context.getSharedPreferences("didit_sdk_phone", Context.MODE_PRIVATE)
            // A value of 0 means no send time has been saved.
            val lastSendTime = prefs.getLong(PREFS_KEY_LAST_SEND_TIME, 0)
            if (lastSendTime > 0) {
                val elapsed = ((System.currentTimeMillis() - lastSendTime) / 1000).toInt()
                // For example, a code sent 45 seconds ago gives elapsed 45 and remaining 15, so
                // the timer resumes at 15; after 60 seconds or more nothing is restored.
                val remaining = RESEND_DURATION - elapsed
                if (remaining > 0) {
                    startCountdownTimer(remaining)
                }
            }
        } catch (_: Exception) {}
    }

    private fun startCountdownTimer(seconds: Int = RESEND_DURATION) {
        // The new value is set before the old job is cancelled, so observers see the full duration
        // at once.
        _countdown.value = seconds
        _canResend.value = false
        countdownJob?.cancel()
        countdownJob = scope.launch {
            while (_countdown.value > 0) {
                // Ticks once per second, so a start value of 60 takes about 60 seconds to reach
                // zero.
                delay(1000)
                _countdown.value = _countdown.value - 1
            }
            // Reached only when the loop ends normally; a cancelled job leaves _canResend false.
            _canResend.value = true
        }
    }

    private fun handleError(error: Throwable) {
        val context = DiditSdk.applicationContext
        // A forbidden ApiException becomes the localized session-expired text, and other
        // ApiExceptions show their own message. Any other error shows its message, or the
        // localized unknown-error text when it has none.
        _errorMessage.value = when (error) {
            is ApiException -> when {
                error.isForbidden -> context?.getString(R.string.verification_error_session_expired) ?: "Session expired"
                else -> error.message
            }
            else -> error.message ?: (context?.getString(R.string.error_unknown) ?: "Unknown error")
        }
    }

    companion object {
        /**
         * Resend delay in seconds, used both for new timers and for resuming a saved one.
         */
        private const val RESEND_DURATION = 60
        /**
         * SharedPreferences key under which the last send time is stored in epoch milliseconds.
         */
        private const val PREFS_KEY_LAST_SEND_TIME = "lastSendPhoneCodeAt"
    }
}
