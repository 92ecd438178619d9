/*
 * Uploads a proof-of-address document as a multipart POST on the IO dispatcher and reports
 * progress through three state flows: upload status, whether a password is needed, and whether the
 * last password was rejected. uploadDocument stores the bytes, MIME type and password so
 * retryWithPassword can resend the same document with a new password; reset drops that copy. A
 * successful response is merged into the SDK's session step data and yields the next step.
 * Failures become localized messages, except PDF password errors, which put the status back to
 * Idle and raise needsPassword instead. selectedCountryCode and selectedDocumentType must be set
 * before uploading for an expiry error to fall back to a configured month limit.
 */
package me.didit.sdk.features.poa

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.network.ApiClient
import me.didit.sdk.core.network.ApiConfig
import me.didit.sdk.core.network.EventService
import me.didit.sdk.core.utils.DeviceIdentifier
import me.didit.sdk.core.utils.ErrorMapping
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.document.upload.UploadStatusState
import me.didit.sdk.models.NextStepResponse
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.models.session.POADocumentType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Manages POA document upload to the API.
 */
class PoaUploadManager(private val context: Context) {

    companion object {
        private const val TAG = "DiditSDK"
        /**
         * OkHttp applies read and write timeouts to each socket operation, not to the whole call,
         * so a slow but steady upload can run longer than 120 seconds.
         */
        private const val CONNECT_TIMEOUT_SECONDS = 30L
        private const val READ_TIMEOUT_SECONDS = 120L
        private const val WRITE_TIMEOUT_SECONDS = 120L
    }

    // Password protection error detection patterns
    private val passwordErrorPatterns = listOf(
        "encrypted",
        "password",
        "pdf_password_required",
        "decrypted"
    )

    /**
     * Moves Idle → Uploading → Processing → Success or Error, or goes back to Idle when a PDF
     * needs a password.
     */
    private val _uploadStatus = MutableStateFlow<UploadStatusState>(UploadStatusState.Idle)
    val uploadStatus: StateFlow<UploadStatusState> = _uploadStatus.asStateFlow()

    private val _needsPassword = MutableStateFlow(false)
    val needsPassword: StateFlow<Boolean> = _needsPassword.asStateFlow()

    /**
     * True only when a password was sent and the server still reported a password error.
     */
    private val _isIncorrectPassword = MutableStateFlow(false)
    val isIncorrectPassword: StateFlow<Boolean> = _isIncorrectPassword.asStateFlow()

    // Store last upload params for retry
    data class UploadParams(
        val data: ByteArray,
        val mimeType: String,
        val password: String?
    )
    /**
     * Written only by uploadDocument; retryWithPassword reuses its data and mimeType but passes
     * the new password without storing it here.
     */
    private var lastUploadParams: UploadParams? = null

    /**
     * Read only by getConfiguredAgeMonths, to build the expired-document message.
     */
    var selectedCountryCode: String? = null
    var selectedDocumentType: POADocumentType? = null

    /**
     * One client per manager instance, shared by every upload and retry it makes.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    private val gson = Gson()

    /**
     * Returns null when either selection is unset, when there is no session step data, or when the
     * allowed-documents detail is absent.
     */
    private fun getConfiguredAgeMonths(): Int? {
        val countryCode = selectedCountryCode ?: return null
        val documentType = selectedDocumentType ?: return null
        val detail = DiditSdk.sessionStepData?.poaDocumentsAllowed
        return detail?.ageMonths(documentType, countryCode)
    }

    /**
     * Reset to idle state.
     */
    fun reset() {
        _uploadStatus.value = UploadStatusState.Idle
        // Clearing the stored params means a later retryWithPassword only resets the status and
        // sends nothing.
        lastUploadParams = null
        _needsPassword.value = false
        _isIncorrectPassword.value = false
    }

    /**
     * Reset password state.
     */
    fun resetPasswordState() {
        // Leaves the upload status and stored params alone, so the document can still be retried.
        _needsPassword.value = false
        _isIncorrectPassword.value = false
    }

    /**
     * Retry upload with password for encrypted documents.
     */
    suspend fun retryWithPassword(password: String) {
        val params = lastUploadParams
        // Without a stored upload there is nothing to resend, so the status returns to Idle rather
        // than showing an error.
        if (params == null) {
            _uploadStatus.value = UploadStatusState.Idle
            return
        }

        // Cleared before sending so a repeated password error sets both flags fresh from
        // handleErrorResponse.
        _needsPassword.value = false
        _isIncorrectPassword.value = false
        performUpload(params.data, params.mimeType, password)
    }

    /**
     * Upload a document to the API.
     *
     * @param data Document data
     * @param mimeType MIME type
     * @param password Optional password for encrypted documents
     */
    suspend fun uploadDocument(
        data: ByteArray,
        mimeType: String,
        password: String? = null
    ) {
        lastUploadParams = UploadParams(data, mimeType, password)
        performUpload(data, mimeType, password)
    }

    private suspend fun performUpload(
        data: ByteArray,
        mimeType: String,
        password: String?
    ) = withContext(Dispatchers.IO) {
        // Uploading is visible only until the token check passes, after which it is replaced by
        // Processing.
        _uploadStatus.value = UploadStatusState.Uploading

        // Get session token
        val sessionToken = ApiClient.getSessionToken()
        // This return sits outside the try block, so a missing token sets Error but reports no
        // failed attempt.
        if (sessionToken == null) {
            if (SdkLogger.isEnabled()) {
                Log.e(TAG, "[PoaUploadManager] No session token available")
            }
            _uploadStatus.value = UploadStatusState.Error(
                context.getString(R.string.upload_error_no_session)
            )
            return@withContext
        }

        try {
            _uploadStatus.value = UploadStatusState.Processing

            // Report the uploaded document (image data is only sent for non-PDF files)
            EventService.poaUploaded(
                if (mimeType != "application/pdf") data else null,
                EventService.sha256Hash(data),
                mimeType
            )

            // Build multipart form
            val fileExtension = when (mimeType) {
                "application/pdf" -> "pdf"
                "image/png" -> "png"
                "image/webp" -> "webp"
                "image/tiff" -> "tiff"
                else -> "jpg"
            }

            // A MIME type not listed above, such as image/heic, gets a "document.jpg" filename
            // while the part's media type still carries the real mimeType.
            val multipartBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("document_mimetype", mimeType)
                .addFormDataPart("locale", DiditSdk.languageCode)

            // Add password if provided
            password?.let {
                // The field is added whenever the password is non-null, including an empty string.
                multipartBuilder.addFormDataPart("document_password", it)
            }

            // Add document file
            val body = multipartBuilder.addFormDataPart(
                name = "document",
                filename = "document.$fileExtension",
                body = data.toRequestBody(mimeType.toMediaType())
            ).build()

            val uploadUrl = ApiConfig.url("/v2/poa/ocr/")
            // The session token and device id travel as headers; the document and its metadata go
            // in the multipart body.
            val request = Request.Builder()
                .url(uploadUrl)
                .post(body)
                .addHeader("Session-Token", sessionToken)
                .addHeader("device_id", DeviceIdentifier.getDeviceId(context))
                .build()

            if (SdkLogger.isEnabled()) {
                Log.d(TAG, "[PoaUploadManager] Uploading POA document to $uploadUrl")
            }

            // Blocking call, run on the IO dispatcher; network failures and timeouts throw and
            // land in the catch below with the generic message.
            val response = okHttpClient.newCall(request).execute()
            val responseBody = response.body?.string()

            // Non-2xx responses go to handleErrorResponse, which needs mimeType and password to
            // tell a PDF password error from other failures.
            if (!response.isSuccessful) {
                handleErrorResponse(response.code, responseBody, mimeType, password)
                return@withContext
            }

            if (responseBody == null) {
                if (SdkLogger.isEnabled()) {
                    Log.e(TAG, "[PoaUploadManager] Empty response body")
                }
                _uploadStatus.value = UploadStatusState.Error(
                    context.getString(R.string.upload_error_invalid_response)
                )
                return@withContext
            }

            // Malformed JSON throws here and is reported as an unknown error by the catch block.
            val nextStepResponse = gson.fromJson(responseBody, NextStepResponse::class.java)

            // A parsed but invalid response sets Error without sending a failed-attempt event.
            if (!nextStepResponse.valid) {
                if (SdkLogger.isEnabled()) {
                    Log.e(TAG, "[PoaUploadManager] Response invalid")
                }
                _uploadStatus.value = UploadStatusState.Error(
                    context.getString(R.string.upload_error_validation_failed)
                )
                return@withContext
            }

            // Update session from response
            updateSessionFromResponse(nextStepResponse)

            val nextStep = nextStepResponse.nextStepEnum
            if (SdkLogger.isEnabled()) {
                Log.i(TAG, "[PoaUploadManager] Upload successful, next step: $nextStep")
            }
            // The session data is updated before Success is emitted, so observers reacting to
            // Success read the merged session.
            _uploadStatus.value = UploadStatusState.Success(nextStep)

        } catch (e: Exception) {
            if (SdkLogger.isEnabled()) {
                Log.e(TAG, "[PoaUploadManager] Upload failed: ${e.message}")
            }
            // Any exception is shown as the generic unknown error, while the event carries the
            // exception message.
            _uploadStatus.value = UploadStatusState.Error(
                context.getString(R.string.upload_error_unknown)
            )
            EventService.attemptFailed(
                SessionEventStep.DOCUMENT_POA_UPLOAD,
                SessionEventComponent.POA_UPLOAD_INPUT,
                e.message ?: "Unknown error"
            )
        }
    }

    /**
     * Turns a failed HTTP response into either the password prompt or an Error status plus a
     * failed-attempt event carrying the parsed code.
     */
    private fun handleErrorResponse(statusCode: Int, body: String?, mimeType: String, password: String?) {
        if (SdkLogger.isEnabled()) {
            Log.e(TAG, "[PoaUploadManager] Upload failed with status: $statusCode")
        }

        // Extract error code from body
        var parsedErrorCode: String = context.getString(R.string.upload_error_unknown)
        var passwordRequired = false
        var parsedMaxAge: Int? = null
        if (body != null) {
            try {
                // A body that is not a JSON object, or whose message field is not a primitive,
                // throws and leaves the unknown-error default with no max age.
                val errorResponse = JsonParser.parseString(body).asJsonObject
                // The first present key wins, in the order detail, message, error.
                val code = errorResponse.get("detail")?.asString
                    ?: errorResponse.get("message")?.asString
                    ?: errorResponse.get("error")?.asString
                    ?: context.getString(R.string.upload_error_unknown)
                parsedErrorCode = code
                // A malformed age value is ignored
                try {
                    // Kept in its own try so a non-numeric max_age_months does not discard the
                    // error code parsed above.
                    parsedMaxAge = errorResponse.get("max_age_months")?.asInt
                } catch (e: Exception) {
                }

                // Check for password-protected PDF error
                if (mimeType == "application/pdf" && isPdfPasswordError(parsedErrorCode)) {
                    if (SdkLogger.isEnabled()) {
                        Log.i(TAG, "[PoaUploadManager] Detected PDF password error")
                    }
                    // Only PDFs are checked; for example, a detail of "PDF_PASSWORD_REQUIRED"
                    // lowercases to a string containing "password" and triggers the prompt.
                    passwordRequired = true
                    _isIncorrectPassword.value = password != null
                }
            } catch (e: Exception) {
                if (SdkLogger.isEnabled()) {
                    Log.e(TAG, "[PoaUploadManager] Failed to parse error response: ${e.message}")
                }
            }
        }

        // Check if we should show password field
        if (passwordRequired) {
            // The password case returns Idle with no error message and sends no failed-attempt
            // event.
            _uploadStatus.value = UploadStatusState.Idle
            _needsPassword.value = true
            return
        }

        // The server's max_age_months takes priority over the configured limit; for example, a
        // response with 3 builds the expiry message with 3 even if the selected document allows 6.
        val errorMessage = if (parsedErrorCode == "POA_DOCUMENT_EXPIRED") {
            val months = parsedMaxAge ?: getConfiguredAgeMonths()
            if (months != null) {
                context.getString(R.string.error_poa_document_expired_with_months, months)
            } else {
                ErrorMapping.getErrorMessage(context, parsedErrorCode)
            }
        } else {
            // Only 401 and 403 get a fixed message; 400 and every other status map the parsed
            // code.
            when (statusCode) {
                400 -> ErrorMapping.getErrorMessage(context, parsedErrorCode)
                401, 403 -> context.getString(R.string.upload_error_unauthorized)
                else -> ErrorMapping.getErrorMessage(context, parsedErrorCode)
            }
        }

        _uploadStatus.value = UploadStatusState.Error(
            message = errorMessage
        )
        // The event receives the raw parsed code, or the localized unknown-error text when no code
        // could be read.
        EventService.attemptFailed(
            SessionEventStep.DOCUMENT_POA_UPLOAD,
            SessionEventComponent.POA_UPLOAD_INPUT,
            parsedErrorCode
        )
    }

    /**
     * Check if error message indicates PDF password protection.
     */
    private fun isPdfPasswordError(errorMessage: String): Boolean {
        // Matching is a case-insensitive substring test, so "Document is Encrypted" matches the
        // "encrypted" pattern.
        val lowercased = errorMessage.lowercase()
        return passwordErrorPatterns.any { pattern -> lowercased.contains(pattern.lowercase()) }
    }

    private fun updateSessionFromResponse(response: NextStepResponse) {
        // With no current session step data, the response is not applied and the session stays
        // unset.
        val currentData = DiditSdk.sessionStepData ?: return
        val updatedData = response.applyTo(currentData)
        DiditSdk.updateSessionStepData(updatedData)
    }
}
