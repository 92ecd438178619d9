package me.didit.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.google.gson.JsonParser
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import me.didit.sdk.core.localization.SupportedLanguage
import me.didit.sdk.core.network.ApiClient
import me.didit.sdk.core.network.ApiConfig
import me.didit.sdk.core.network.VerificationApiService
import me.didit.sdk.core.state.FeatureTrackingState
import me.didit.sdk.core.utils.DeviceIdentifier
import me.didit.sdk.core.utils.GeolocationManager
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.models.SessionCreationPayload
import me.didit.sdk.models.session.SessionStepData
import me.didit.sdk.ui.VerificationActivity
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Entry point for the Didit SDK.
 *
 * Usage:
 * ```kotlin
 * // 1. Initialize once with a context
 * DiditSdk.initialize(applicationContext)
 *
 * // 2. Start verification from Activity
 * DiditSdk.startVerification(token) { result ->
 *     when (result) {
 *         is VerificationResult.Cancelled -> { /* ... */ }
 *         is VerificationResult.Failed -> { /* ... */ }
 *         else -> { /* ... */ }
 *     }
 * }
 * ```
 */
object DiditSdk {

    private val _state = MutableStateFlow<DiditSdkState>(DiditSdkState.Idle)
    val state: StateFlow<DiditSdkState> = _state.asStateFlow()

    /** Current session step data */
    internal var sessionStepData: SessionStepData? = null
        private set

    /** Current session token for API authentication */
    var sessionToken: String? = null
        private set

    /**
     * The SupervisorJob keeps one failed launch, such as the geolocation detection, from
     * cancelling the session requests running on the same scope. Work runs on Dispatchers.Main, so
     * the state and field writes happen on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Stored completion callback */
    private var onComplete: ((VerificationResult) -> Unit)? = null

    /** Whether the SDK has been initialized */
    private var isInitialized = false

    /** Application context for API calls */
    internal var applicationContext: Context? = null
        private set

    /** The same values, for the callers that read them as functions. */
    @JvmName("applicationContextFunction")
    internal fun getApplicationContext(): Context? = applicationContext
    @JvmName("sessionStepDataFunction")
    internal fun getSessionStepData(): SessionStepData? = sessionStepData

    /** API service for network calls */
    internal var apiService: VerificationApiService? = null
        private set

    /** Current SDK configuration */
    var configuration: Configuration? = null
        private set

    /**
     * Initialize the SDK with the application context.
     * Must be called once before starting any verification.
     *
     * @param context Application context
     */
    fun initialize(context: Context) {
        // A repeat call is ignored. The first context passed in, reduced to its application
        // context, stays in use for the life of the process.
        if (isInitialized) {
            if (SdkLogger.isEnabled) {
                Log.w("DiditSDK", "DiditSdk already initialized")
            }
            return
        }

        applicationContext = context.applicationContext
        ApiClient.initialize(context.applicationContext)
        apiService = ApiClient.createService(VerificationApiService::class.java)
        GeolocationManager.initialize(context.applicationContext)
        isInitialized = true

        if (SdkLogger.isEnabled) {
            Log.i("DiditSDK", "DiditSdk initialized")
        }
    }

    /** Check if SDK has been initialized */
    fun isInitialized(): Boolean = isInitialized

    /**
     * Start a verification that creates a session, then shows the UI.
     * This is a "create and start" method that creates a session first.
     *
     * @param workflowId Didit workflow ID
     * @param vendorData Optional vendor data sent with the new session
     * @param configuration SDK configuration
     * @param onResult Completion callback
     */
    fun startVerification(
        workflowId: String,
        vendorData: String? = null,
        configuration: Configuration? = null,
        onResult: (VerificationResult) -> Unit,
    ) {
        // If init has not happened, the result goes straight to onResult. No state change happens
        // and no callback is stored.
        if (!ensureInitialized(onResult)) return

        // Store configuration
        this.configuration = configuration ?: Configuration.DEFAULT

        // Store callback
        this.onComplete = onResult

        // Apply configuration before verification
        applyConfiguration()

        // Reset state
        FeatureTrackingState.reset()
        ThemeManager.reset()

        // Detect country in the background
        scope.launch {
            GeolocationManager.detectCountry()
        }

        // CreatingSession shows that the create request is in flight. It becomes Ready, Loading,
        // Error or Idle once the response is handled.
        _state.value = DiditSdkState.CreatingSession

        // Create session then launch
        createSessionAndStart(workflowId, vendorData)
    }

    /**
     * Start a verification with an existing session token.
     * Skips the session creation step.
     *
     * @param token Session token
     * @param configuration SDK configuration
     * @param onResult Completion callback
     */
    fun startVerification(
        token: String,
        configuration: Configuration? = null,
        onResult: (VerificationResult) -> Unit,
    ) {
        if (!ensureInitialized(onResult)) return

        // Store configuration
        this.configuration = configuration ?: Configuration.DEFAULT

        // Store callback
        onComplete = onResult

        // Apply configuration before verification
        applyConfiguration()

        // Reset state
        FeatureTrackingState.reset()
        ThemeManager.reset()

        // Store session token
        sessionToken = token
        // The token is set on ApiClient before fetchSessionStep, because the step request depends
        // on it.
        ApiClient.setSessionToken(token)

        // Detect country in the background
        scope.launch {
            GeolocationManager.setSessionToken(token)
            GeolocationManager.detectCountry()
        }

        _state.value = DiditSdkState.Loading

        // Fetch session step data from backend
        fetchSessionStep()
    }

    /**
     * Launch the verification UI.
     * Call this when state becomes [DiditSdkState.Ready].
     *
     * @param activity Host activity to launch from
     */
    fun launchVerificationUI(activity: Activity) {
        // The UI opens only from Ready. Any other state, including Loading and Error, just logs
        // and returns.
        if (_state.value != DiditSdkState.Ready) {
            if (SdkLogger.isEnabled) {
                Log.e("DiditSDK", "Cannot launch UI - SDK not ready (state: ${_state.value})")
            }
            return
        }

        if (SdkLogger.isEnabled) {
            Log.i("DiditSDK", "Launching verification UI")
        }

        val intent = Intent(activity, VerificationActivity::class.java)
        activity.startActivity(intent)
    }

    // ──────────────────────────────────────────────────────────
    // INTERNAL
    // ──────────────────────────────────────────────────────────

    /** Update session step data (called internally after API responses) */
    internal fun updateSessionStepData(data: SessionStepData) {
        sessionStepData = data

        // Apply white label if present
        data.whiteLabel?.let { ThemeManager.applyWhiteLabel(it) }

        if (SdkLogger.isEnabled) {
            Log.d("DiditSDK", "Session step data updated: step=${data.currentStep}, status=${data.status}")
        }
    }

    /** Complete the verification flow */
    internal fun completeVerification(result: VerificationResult) {
        if (SdkLogger.isEnabled) {
            Log.i("DiditSDK", "Verification completed: $result")
        }

        // The state goes to Idle before the callback runs. A caller that starts a new verification
        // from inside the callback then sees a clean state.
        _state.value = DiditSdkState.Idle

        // Reset all state
        sessionToken = null
        sessionStepData = null
        ApiClient.setSessionToken(null)
        FeatureTrackingState.reset()
        ThemeManager.reset()

        // Call callback
        // The callback is cleared before it runs. A new callback stored from inside the
        // invocation is kept.
        val callback = onComplete
        onComplete = null
        callback?.invoke(result)
    }

    /** Cancel the current verification */
    fun cancelVerification() {
        // Without step data, for example when cancelling before the session step loaded, the
        // Cancelled result carries a null session.
        val cancelledSession = sessionStepData?.let {
            SessionData(
                sessionId = it.sessionId,
                status = VerificationStatus.fromRawValue(it.status.displayText),
            )
        }
        completeVerification(VerificationResult.Cancelled(session = cancelledSession))
    }

    /** Dismiss error state and return to idle */
    fun dismissError() {
        if (_state.value is DiditSdkState.Error) {
            _state.value = DiditSdkState.Idle
        }
    }

    // ──────────────────────────────────────────────────────────
    // CONFIGURATION
    // ──────────────────────────────────────────────────────────

    /**
     * ID of the current session, if any.
     */
    val sessionId: String? get() = sessionStepData?.sessionId

    /** Greeting message */
    val message: String get() = "Hello from Didit SDK v1.0"

    // ──────────────────────────────────────────────────────────
    // INTERNAL
    // ──────────────────────────────────────────────────────────

    /** Get the current language code for API requests */
    internal fun getLanguageCode(): String {
        // The explicit configuration language wins. Otherwise the device locale is mapped to a
        // supported language.
        return configuration?.languageLocale?.code ?: SupportedLanguage.fromDeviceLocale().code
    }

    /** The same values as [getLanguageCode] and [getSdkLocale], for the callers that read them as properties. */
    @get:JvmName("languageCodeProperty")
    internal val languageCode: String get() = getLanguageCode()
    @get:JvmName("sdkLocaleProperty")
    internal val sdkLocale: Locale get() = getSdkLocale()

    /** Get the current SDK locale */
    internal fun getSdkLocale(): Locale {
        val code = getLanguageCode()
        // A region code is split on the hyphen. For example, "pt-BR" becomes Locale("pt", "BR").
        // Only the first two parts are used.
        return if (code.contains("-")) {
            val parts = code.split("-")
            Locale(parts[0], parts[1])
        } else {
            Locale(code)
        }
    }

    /** Apply current configuration (font, logging, etc.) */
    private fun applyConfiguration() {
        // Nothing changes when no configuration is stored. Both start methods store one first, so
        // this path does not run on normal starts.
        val config = configuration ?: return

        // Configure logging immediately
        SdkLogger.isEnabled = config.loggingEnabled

        // Apply custom font if specified
        val fontName = config.fontFamily
        if (fontName != null) {
            applicationContext?.let { context ->
                try {
                    // The font is looked up by resource name in the host app's package under the
                    // "font" type. For example, "inter" resolves to R.font.inter.
                    val resId = context.resources.getIdentifier(
                        fontName, "font", context.packageName
                    )
                    // getIdentifier returns 0 when the resource is missing. The current font is
                    // then left as it is, not reset.
                    if (resId != 0) {
                        val customFont = FontFamily(Font(resId))
                        DiditTypography.setFontFamily(customFont)
                        if (SdkLogger.isEnabled) {
                            Log.i("DiditSDK", "Custom font applied: $fontName")
                        }
                    } else {
                        if (SdkLogger.isEnabled) {
                            Log.w("DiditSDK", "Font resource not found: $fontName")
                        }
                    }
                } catch (e: Exception) {
                    if (SdkLogger.isEnabled) {
                        Log.e("DiditSDK", "Failed to apply custom font: ${e.message}")
                    }
                }
            }
        } else {
            // Reset to default font when null
            DiditTypography.resetFont()
        }

        if (SdkLogger.isEnabled) {
            Log.d("DiditSDK", "Configuration applied: logging=${config.loggingEnabled}, font=${config.fontFamily ?: "default"}")
        }
    }

    /** Create session from backend API then transition to Ready state */
    private fun createSessionAndStart(workflowId: String, vendorData: String?) {
        scope.launch {
            try {
                // This covers the case where the context is missing even after initialization, and
                // reports it through the Error state.
                val context = applicationContext ?: run {
                    handleError("Application context not available")
                    return@launch
                }

                val deviceId = DeviceIdentifier.getDeviceId(context)
                // This is the same language rule as getLanguageCode.
                val languageCode = configuration?.languageLocale?.code
                    ?: SupportedLanguage.fromDeviceLocale().code

                val payload = SessionCreationPayload(
                    vendorData = vendorData,
                    language = languageCode,
                )

                val endpoint = ApiConfig.Endpoints.workflowSession(workflowId)
                val fullUrl = ApiConfig.url(endpoint)

                if (SdkLogger.isEnabled) {
                    Log.i("DiditSDK", "[createSession] POST $fullUrl")
                }
                if (SdkLogger.isEnabled) {
                    Log.d("DiditSDK", "[createSession] Payload: lang=$languageCode, vendorData=$vendorData")
                }

                val service = apiService ?: run {
                    handleError("API service not available")
                    return@launch
                }

                val response = service.createSession(
                    url = fullUrl,
                    deviceId = deviceId,
                    payload = payload,
                )

                // Only a success status reaches the session checks. A success with an empty body
                // reports "Empty response from server". Any other status reads the error body and
                // lands in the branch below.
                if (response.isSuccessful) {
                    val sessionResponse = response.body()
                    if (sessionResponse != null) {
                        // Check if user is retry-blocked before storing session
                        val blockedStatuses = setOf("Declined", "Expired", "Abandoned", "Kyc Expired")
                        // The block needs both conditions: canRetry must be exactly false, and the
                        // status must be one of the four listed. A null canRetry, or a status
                        // outside the set, stores the session and goes on as normal.
                        if (sessionResponse.canRetry == false && sessionResponse.status in blockedStatuses) {
                            if (SdkLogger.isEnabled) {
                                Log.w("DiditSDK", "[createSession] User is retry-blocked (status: ${sessionResponse.status}, attempts: ${sessionResponse.retryAttemptsUsed}/${sessionResponse.maxRetryAttempts})")
                            }

                            // Error is set and then completeVerification puts the state back to
                            // Idle right away. So anyone watching the state flow may see Error
                            // only briefly, or not at all. The callback gets RetryBlocked with the
                            // status forced to DECLINED, whatever the server sent.
                            _state.value = DiditSdkState.Error("Maximum verification attempts reached")

                            completeVerification(
                                VerificationResult.Failed(
                                    error = VerificationError.RetryBlocked,
                                    session = SessionData(
                                        sessionId = sessionResponse.sessionId,
                                        status = VerificationStatus.DECLINED,
                                    ),
                                ),
                            )
                            return@launch
                        }

                        // Store session token
                        sessionToken = sessionResponse.sessionToken
                        ApiClient.setSessionToken(sessionResponse.sessionToken)

                        if (SdkLogger.isEnabled) {
                            Log.i("DiditSDK", "[createSession] Success - session: ${sessionResponse.sessionId}")
                        }

                        // Try optimized path: reuse embedded session_step
                        val embeddedStep = sessionResponse.sessionStep
                        if (embeddedStep != null) {
                            sessionStepData = SessionStepData.from(embeddedStep)

                            // Apply white label
                            sessionStepData?.whiteLabel?.let { whiteLabel ->
                                if (SdkLogger.isEnabled) {
                                    Log.d("DiditSDK", "Applying white label (optimized): isActive=${whiteLabel.isActive}, appName=${whiteLabel.appName}")
                                }
                                ThemeManager.applyWhiteLabel(whiteLabel)
                            }

                            _state.value = DiditSdkState.Ready

                            if (SdkLogger.isEnabled) {
                                Log.i("DiditSDK", "Session step loaded (optimized): ${sessionStepData?.currentStep}")
                            }
                            return@launch
                        }

                        // Fallback: fetch session step from backend
                        _state.value = DiditSdkState.Loading
                        fetchSessionStep()
                        return@launch
                    } else {
                        handleError("Empty response from server")
                        return@launch
                    }
                } else {
                    val code = response.code()
                    val errorBody = response.errorBody()
                    // The error body is read into a string once, here. Both the log line and the
                    // JSON parse below use this string.
                    val errorString = errorBody?.string() ?: "Unknown error"

                    if (SdkLogger.isEnabled) {
                        Log.e("DiditSDK", "[createSession] Failed with status $code - Response: $errorString")
                    }

                    // Try to parse error message from response body
                    val errorMessage = try {
                        // The error body may be non-JSON or not an object. Parsing throws in that
                        // case, and the code falls back to the generic message with the status
                        // code and raw body. The keys are tried in order: "detail", then
                        // "message", then "error".
                        val json = JsonParser.parseString(errorString).asJsonObject
                        json.get("detail")?.asString
                            ?: json.get("message")?.asString
                            ?: json.get("error")?.asString
                    } catch (_: Exception) {
                        null
                    }

                    handleError(
                        errorMessage ?: "Failed to create session ($code): $errorString",
                    )
                    return@launch
                }
            } catch (e: Exception) {
                // Thrown errors, including network failures, set the Error state with the
                // exception message, or "Network error" if there is none, and then end the
                // verification as a NetworkError.
                if (SdkLogger.isEnabled) {
                    Log.e("DiditSDK", "Failed to create session: ${e.message}")
                }
                handleError(e.message ?: "Network error", VerificationError.NetworkError)
            }
        }
    }

    /** Check if SDK is initialized, report error if not */
    private fun ensureInitialized(onResult: (VerificationResult) -> Unit): Boolean {
        if (!isInitialized) {
            if (SdkLogger.isEnabled) {
                Log.e("DiditSDK", "DiditSdk not initialized. Call DiditSdk.initialize() first.")
            }
            onResult(VerificationResult.Failed(error = VerificationError.NotInitialized, session = null))
            return false
        }
        return true
    }

    /** Fetch session step data from backend API */
    private fun fetchSessionStep() {
        scope.launch {
            try {
                val langCode = configuration?.languageLocale?.code
                    ?: SupportedLanguage.fromDeviceLocale().code

                if (SdkLogger.isEnabled) {
                    Log.d("DiditSDK", "Fetching session step with lang=$langCode")
                }

                val service = apiService ?: run {
                    handleError("API service not available")
                    return@launch
                }

                val response = service.getSessionStep(language = langCode)

                if (response.isSuccessful) {
                    val rawData = response.body()
                    if (rawData != null) {
                        sessionStepData = SessionStepData.from(rawData)

                        // Apply white label
                        sessionStepData?.whiteLabel?.let { whiteLabel ->
                            if (SdkLogger.isEnabled) {
                                Log.d("DiditSDK", "Applying white label: isActive=${whiteLabel.isActive}, appName=${whiteLabel.appName}")
                            }
                            ThemeManager.applyWhiteLabel(whiteLabel)
                        }

                        _state.value = DiditSdkState.Ready
                        if (SdkLogger.isEnabled) {
                            Log.i("DiditSDK", "Session step loaded: ${sessionStepData?.currentStep}")
                        }
                        return@launch
                    } else {
                        handleError("Empty response from server")
                        return@launch
                    }
                } else {
                    val code = response.code()
                    val errorBody = response.errorBody()
                    val errorString = errorBody?.string() ?: "Unknown error"

                    // A 403 is reported as a session expiry. Every other non-success code becomes
                    // a generic API error that carries the code and the body text.
                    if (code == 403) {
                        handleError("Session expired", VerificationError.SessionExpired)
                        return@launch
                    }
                    handleError(
                        "API error ($code): $errorString",
                    )
                    return@launch
                }
            } catch (e: Exception) {
                if (SdkLogger.isEnabled) {
                    Log.e("DiditSDK", "Failed to fetch session step: ${e.message}")
                }
                handleError(
                    e.message ?: "Network error",
                    VerificationError.NetworkError,
                )
            }
        }
    }

    /**
     * Handle error from backend calls. An error that carries a [VerificationError] also ends the
     * verification: the callback gets Failed with it, and the state goes back to Idle.
     */
    private fun handleError(message: String, error: VerificationError? = null) {
        if (SdkLogger.isEnabled) {
            Log.e("DiditSDK", message)
        }
        _state.value = DiditSdkState.Error(message)
        error?.let { completeVerification(VerificationResult.Failed(error = it, session = null)) }
    }
}
