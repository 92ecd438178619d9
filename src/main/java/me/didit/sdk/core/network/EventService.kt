/*
 * Sends session analytics events to the backend as multipart form posts without making the caller
 * wait. Each helper turns a capture, upload, form or button action into an event type, component,
 * step and details map, then passes it to sendEvent. sendEvent launches on a shared IO scope,
 * reads the session id, token and context from DiditSdk, builds the form and posts it with its own
 * OkHttp client. Nothing is returned or retried: a missing session value drops the event quietly,
 * and an exception is only logged when SdkLogger is enabled. sha256Hash gives a hex digest that
 * callers can pass as fileHash.
 */
package me.didit.sdk.core.network

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.didit.sdk.DiditSdk
import me.didit.sdk.core.utils.DeviceIdentifier
import me.didit.sdk.core.utils.DeviceInfo
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.models.SessionEventType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * Analytics event service for Didit verification SDK.
 *
 * Events are sent in the background; failures are only logged.
 */
object EventService {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events still go
     * out, and the IO dispatcher suits the blocking execute() call below.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson = Gson()
    /**
     * Each phase is capped at 10 seconds, so a stalled post ends in the catch block instead of
     * holding the coroutine open.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()

    // ── Generic event sender ────────────────────────────────────────────

    /**
     * Send an event to the session's events endpoint.
     */
    fun sendEvent(
        eventType: SessionEventType,
        component: SessionEventComponent,
        step: SessionEventStep,
        details: Map<String, Any?> = emptyMap(),
        imageData: ByteArray? = null
    ) {
        // The work runs after sendEvent has returned, and separate launches run concurrently on
        // IO, so events can reach the server in a different order than they were sent.
        scope.launch {
            try {
                // The session id, token and context must all be present; if any is null, the
                // coroutine returns and the event is lost without a log line.
                val sessionId = DiditSdk.sessionId ?: return@launch
                val sessionToken = ApiClient.getSessionToken() ?: return@launch
                val context = DiditSdk.getApplicationContext() ?: return@launch

                // Use feature_step from session steps if available, otherwise "UNKNOWN"
                val featureStep = DiditSdk.getSessionStepData()?.currentStep?.value ?: "UNKNOWN"

                val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

                // Required multipart fields
                multipartBuilder.addFormDataPart("event_type", eventType.value)
                multipartBuilder.addFormDataPart("component", component.value)
                multipartBuilder.addFormDataPart("feature_step", featureStep)
                multipartBuilder.addFormDataPart("step", step.value)
                // sent_at is epoch milliseconds as a decimal string, read when the coroutine runs
                // rather than when sendEvent was called.
                multipartBuilder.addFormDataPart("sent_at", System.currentTimeMillis().toString())

                // Details
                val detailsJson = if (details.isNotEmpty()) gson.toJson(details) else "{}"
                multipartBuilder.addFormDataPart("details", detailsJson)

                // Device info
                val deviceInfoJson = DeviceInfo.current(context).toJson()
                // Device info is read fresh for each event from the application context.
                multipartBuilder.addFormDataPart("device_info", deviceInfoJson)

                // Optional file
                if (imageData != null) {
                    // The bytes always go as a part named file with the name document.jpg and type
                    // image/jpeg, whatever format they really are.
                    multipartBuilder.addFormDataPart(
                        "file", "document.jpg",
                        imageData.toRequestBody("image/jpeg".toMediaType())
                    )
                }

                val url = ApiConfig.url(ApiConfig.Endpoints.events(sessionId))
                // The Session-Token header carries the session token, and device_id comes from
                // DeviceIdentifier for the same context.
                val request = Request.Builder()
                    .url(url)
                    .post(multipartBuilder.build())
                    .addHeader("Session-Token", sessionToken)
                    .addHeader("device_id", DeviceIdentifier.getDeviceId(context))
                    .build()

                // The response body is never read and is closed at once; the status code only
                // shows up in the debug log, and no branch depends on it.
                val response = okHttpClient.newCall(request).execute()
                response.close()
                if (SdkLogger.isEnabled()) {
                    Log.d("DiditSDK", "[EventService] Event sent: ${eventType.value}/${step.value} (${response.code})")
                }
            } catch (e: Exception) {
                // Timeouts, connection errors and build errors all end here, and the event is not
                // sent again.
                if (SdkLogger.isEnabled()) {
                    Log.e("DiditSDK", "[EventService] Failed to send event: ${e.message}")
                }
            }
        }
    }

    // ── Document events ─────────────────────────────────────────────────

    /**
     * Document page captured via live camera.
     * Sends component=DOCUMENT_CAMERA.
     */
    fun documentCaptured(
        isFront: Boolean,
        imageData: ByteArray,
        fileHash: String,
        lenVideoBlobs: Int = 0,
        fileType: String = "image/jpeg"
    ) {
        val step = if (isFront) SessionEventStep.DOCUMENT_CAPTURE_FRONT else SessionEventStep.DOCUMENT_CAPTURE_BACK
        // is_submit is always false for captures, and len_video_blobs is 0 unless the caller
        // passes a count.
        sendEvent(
            eventType = SessionEventType.FILE_UPLOADED,
            component = SessionEventComponent.DOCUMENT_CAMERA,
            step = step,
            details = mapOf(
                "file_hash" to fileHash,
                "len_video_blobs" to lenVideoBlobs,
                "is_submit" to false,
                "file_type" to fileType
            ),
            imageData = imageData
        )
    }

    /**
     * Document page uploaded.
     * Sends component=DOCUMENT_UPLOAD_INPUT.
     */
    fun documentUploaded(
        isFront: Boolean,
        imageData: ByteArray,
        fileHash: String,
        fileType: String = "image/jpeg"
    ) {
        val step = if (isFront) SessionEventStep.DOCUMENT_UPLOAD_FRONT else SessionEventStep.DOCUMENT_UPLOAD_BACK
        sendEvent(
            eventType = SessionEventType.FILE_UPLOADED,
            component = SessionEventComponent.DOCUMENT_UPLOAD_INPUT,
            step = step,
            details = mapOf(
                "file_hash" to fileHash,
                "is_submit" to false,
                "file_type" to fileType
            ),
            imageData = imageData
        )
    }

    // ── Form events ─────────────────────────────────────────────────────

    fun formSubmitted(step: SessionEventStep, details: Map<String, Any?> = emptyMap()) {
        sendEvent(SessionEventType.FORM_SUBMITTED, SessionEventComponent.PRIMARY_BUTTON, step, details)
    }

    // ── POA events ──────────────────────────────────────────────────────

    /**
     * Questionnaire submitted.
     */
    fun questionnaireSubmitted(
        questionnaireId: String,
        isError: Boolean,
        errorMessage: String? = null
    ) {
        val details = mutableMapOf<String, Any?>(
            "questionnaire_id" to questionnaireId,
            "is_error" to isError
        )
        // The error_message key appears only when a message is given; otherwise it is left out of
        // details entirely.
        if (errorMessage != null) {
            details["error_message"] = errorMessage
        }
        // Questionnaire results become FORM_SUBMITTED events with the PRIMARY_BUTTON component on
        // the QUESTIONNAIRE_VIEW step.
        formSubmitted(SessionEventStep.QUESTIONNAIRE_VIEW, details)
    }

    /**
     * POA document uploaded.
     * Sends component=POA_UPLOAD_INPUT.
     */
    fun poaUploaded(
        imageData: ByteArray?,
        fileHash: String,
        fileType: String
    ) {
        // For application/pdf the bytes are dropped, so only the hash and type are sent; any other
        // fileType attaches the bytes, which sendEvent labels image/jpeg, so image/png is still
        // sent as document.jpg.
        sendEvent(
            eventType = SessionEventType.FILE_UPLOADED,
            component = SessionEventComponent.POA_UPLOAD_INPUT,
            step = SessionEventStep.POA_UPLOAD_DOCUMENT,
            details = mapOf(
                "file_hash" to fileHash,
                "is_submit" to false,
                "file_type" to fileType
            ),
            imageData = if (fileType == "application/pdf") null else imageData
        )
    }

    // ── Generic lifecycle events ────────────────────────────────────────

    /**
     * Step screen appeared.
     */
    fun stepRendered(step: SessionEventStep) {
        // Render events always use the PRIMARY_BUTTON component and carry an empty details map.
        sendEvent(SessionEventType.STEP_RENDERED, SessionEventComponent.PRIMARY_BUTTON, step)
    }

    fun buttonClicked(component: SessionEventComponent, step: SessionEventStep, buttonText: String, additionalDetails: Map<String, Any> = emptyMap()) {
        val details = mutableMapOf<String, Any>(
            "button_type" to "button",
            "button_text" to buttonText
        )
        // putAll runs after the defaults, so an additionalDetails key named button_type or
        // button_text replaces the built-in value.
        details.putAll(additionalDetails)
        sendEvent(SessionEventType.BUTTON_CLICKED, component, step, details)
    }

    /**
     * The component defaults to PRIMARY_BUTTON, and details are passed through as given.
     */
    fun log(step: SessionEventStep, details: Map<String, Any?>, component: SessionEventComponent = SessionEventComponent.PRIMARY_BUTTON) {
        sendEvent(SessionEventType.LOG, component, step, details)
    }

    fun attemptFailed(step: SessionEventStep, component: SessionEventComponent, error: String, additionalDetails: Map<String, Any> = emptyMap()) {
        val details = mutableMapOf<String, Any>("error" to error)
        // An additionalDetails entry keyed error overwrites the error argument.
        details.putAll(additionalDetails)
        sendEvent(SessionEventType.ATTEMPT_FAILED, component, step, details)
    }

    // ── Hash utility ────────────────────────────────────────────────────

    fun sha256Hash(data: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(data)
        // Each byte becomes two lowercase hex digits, with negative bytes taken as unsigned (byte
        // -1 gives ff), so a SHA-256 digest is always 64 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
