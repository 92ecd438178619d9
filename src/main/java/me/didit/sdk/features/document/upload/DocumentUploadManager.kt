/*
 * Sends a captured or picked identity document to the OCR endpoint as a multipart form and turns
 * the outcome into observable state for the UI. Both uploadDocument overloads save their arguments
 * in lastUploadParams and then call performUpload, so retry and retryWithPassword can replay the
 * same bytes later. performUpload runs on the IO dispatcher, builds and posts the request, and
 * writes each phase to uploadStatus. Failed HTTP responses go to handleErrorResponse, which
 * decides between a password prompt, a document-not-allowed message or a general error. Callers
 * watch uploadStatus, needsPassword and isIncorrectPassword, and call reset before the next
 * document.
 */
package me.didit.sdk.features.document.upload

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.network.ApiClient
import me.didit.sdk.core.network.ApiConfig
import me.didit.sdk.core.network.EventService
import me.didit.sdk.core.utils.CountryUtils
import me.didit.sdk.core.utils.DeviceIdentifier
import me.didit.sdk.core.utils.ErrorMapping
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.document.camera.ImageProcessor
import me.didit.sdk.features.nfc.NfcAvailability
import me.didit.sdk.models.DocumentType
import me.didit.sdk.models.NextStepResponse
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.models.session.ImageCaptureMethod
import me.didit.sdk.models.session.SessionCurrentStep
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Manages document upload to the Didit API.
 */
class DocumentUploadManager(private val context: Context) {

    /**
     * Stored upload parameters for retry functionality.
     */
    data class UploadParams(
        val data: ByteArray,
        val mimeType: String,
        val documentType: DocumentType,
        val countryCode: String,
        val captureMethod: ImageCaptureMethod,
        val isBack: Boolean,
        val password: String?,
        val frontImageData: ByteArray?,
        val videoSegments: List<ByteArray>? = null
    )

    /**
     * Written from the IO thread in performUpload and read by collectors on any thread; the value
     * moves Idle → Uploading → Processing → one terminal state (NeedBack, Success, Error or
     * DocumentNotAllowedError), or back to Idle on a PDF password prompt.
     */
    private val _uploadStatus = MutableStateFlow<UploadStatusState>(UploadStatusState.Idle)
    val uploadStatus: StateFlow<UploadStatusState> = _uploadStatus.asStateFlow()

    /**
     * Set to true only by handleErrorResponse when a PDF upload fails with a password-related
     * message; the UI should then collect a password and call retryWithPassword.
     */
    private val _needsPassword = MutableStateFlow(false)
    val needsPassword: StateFlow<Boolean> = _needsPassword.asStateFlow()

    /**
     * True when a password error comes back for a request that already carried a password, so the
     * prompt can say the password was wrong rather than missing.
     */
    private val _isIncorrectPassword = MutableStateFlow(false)
    val isIncorrectPassword: StateFlow<Boolean> = _isIncorrectPassword.asStateFlow()

    /**
     * Holds the arguments of the latest uploadDocument call. retryWithPassword does not overwrite
     * it, so its password field stays the one from the original call.
     */
    private var lastUploadParams: UploadParams? = null

    /**
     * Uses its own client rather than a shared one, with read and write timeouts of 120 seconds so
     * large PDFs or several video parts can finish before the call gives up.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()

    private val gson = Gson()

    /**
     * Whether a status sheet is currently showing.
     */
    val isShowingStatusSheet: Boolean
        get() = _uploadStatus.value != UploadStatusState.Idle

    /**
     * Reset to idle state.
     */
    fun reset() {
        // Clearing lastUploadParams makes any later retry fall back to Idle instead of resending
        // the previous document.
        _uploadStatus.value = UploadStatusState.Idle
        lastUploadParams = null
        _needsPassword.value = false
        _isIncorrectPassword.value = false
    }

    /**
     * Reset password state.
     */
    fun resetPasswordState() {
        // Leaves uploadStatus and lastUploadParams alone, so a later retry still has the document
        // to resend.
        _needsPassword.value = false
        _isIncorrectPassword.value = false
    }

    /**
     * Retry the last upload.
     */
    suspend fun retry() {
        // With nothing stored (never uploaded, or after reset) the call only sets Idle and sends
        // nothing.
        val params = lastUploadParams
        if (params == null) {
            _uploadStatus.value = UploadStatusState.Idle
            return
        }

        performUpload(
            data = params.data,
            mimeType = params.mimeType,
            documentType = params.documentType,
            countryCode = params.countryCode,
            captureMethod = params.captureMethod,
            isBack = params.isBack,
            password = params.password,
            frontImageData = params.frontImageData,
            videoSegments = params.videoSegments
        )
    }

    /**
     * Retry upload with a new password.
     */
    suspend fun retryWithPassword(password: String) {
        val params = lastUploadParams
        if (params == null) {
            _uploadStatus.value = UploadStatusState.Idle
            return
        }

        // Cleared before the new attempt so the prompt closes; if the new password is also
        // rejected, handleErrorResponse sets both flags again.
        _needsPassword.value = false
        _isIncorrectPassword.value = false

        performUpload(
            data = params.data,
            mimeType = params.mimeType,
            documentType = params.documentType,
            countryCode = params.countryCode,
            captureMethod = params.captureMethod,
            isBack = params.isBack,
            password = password,
            frontImageData = params.frontImageData,
            videoSegments = params.videoSegments
        )
    }

    /**
     * Upload raw document data.
     */
    suspend fun uploadDocument(
        data: ByteArray,
        mimeType: String,
        documentType: DocumentType,
        countryCode: String,
        captureMethod: ImageCaptureMethod,
        isBack: Boolean = false,
        password: String? = null
    ) {
        // This overload stores no front-camera image and no video segments, so a retry of a raw
        // upload sends only the document file.
        lastUploadParams = UploadParams(data, mimeType, documentType, countryCode, captureMethod, isBack, password, null)

        performUpload(data, mimeType, documentType, countryCode, captureMethod, isBack, password, null)
    }

    /**
     * Upload a document bitmap.
     *
     * @param bitmap The captured document image
     * @param documentType The type of document
     * @param countryCode ISO 3166-1 alpha-3 country code
     * @param captureMethod How the image was captured
     * @param isBack Whether this is the back side of the document
     * @param frontImage Optional front camera image
     */
    suspend fun uploadDocument(
        bitmap: Bitmap,
        documentType: DocumentType,
        countryCode: String,
        captureMethod: ImageCaptureMethod,
        isBack: Boolean = false,
        frontImage: Bitmap? = null,
        videoSegments: List<ByteArray>? = null
    ) {
        // Process and prepare image
        val imageData = ImageProcessor.prepareForUpload(bitmap, documentType)
        // A null result from ImageProcessor ends the call here: lastUploadParams is not changed
        // and no event is sent, so retry would resend whatever was stored before.
        if (imageData == null) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentUploadManager] Failed to prepare image for upload")
            _uploadStatus.value = UploadStatusState.Error(
                context.getString(R.string.upload_error_processing_image)
            )
            return
        }

        // Prepare front image if provided
        val frontImageData = frontImage?.let {
            // A front image that fails to compress gives null here, and the request is then sent
            // without the image_front_camera part.
            ImageProcessor.compressForFileUpload(it)
        }

        // The prepared JPEG bytes are stored rather than the bitmap, so a retry skips image
        // processing and sends the same bytes again.
        lastUploadParams = UploadParams(
            data = imageData,
            mimeType = "image/jpeg",
            documentType = documentType,
            countryCode = countryCode,
            captureMethod = captureMethod,
            isBack = isBack,
            password = null,
            frontImageData = frontImageData,
            videoSegments = videoSegments
        )

        performUpload(
            data = imageData,
            mimeType = "image/jpeg",
            documentType = documentType,
            countryCode = countryCode,
            captureMethod = captureMethod,
            isBack = isBack,
            password = null,
            frontImageData = frontImageData,
            videoSegments = videoSegments
        )
    }

    // ===== Private Methods =====

    private suspend fun performUpload(
        data: ByteArray,
        mimeType: String,
        documentType: DocumentType,
        countryCode: String,
        captureMethod: ImageCaptureMethod,
        isBack: Boolean,
        password: String?,
        frontImageData: ByteArray?,
        videoSegments: List<ByteArray>? = null
    ) = withContext(Dispatchers.IO) {
        // Set before the token check, so a missing token moves the state straight from Uploading
        // to Error.
        _uploadStatus.value = UploadStatusState.Uploading

        // Get session token
        val sessionToken = ApiClient.getSessionToken()
        // This early return is outside the try block, so no attempt-failed event is sent when
        // there is no session token.
        if (sessionToken == null) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentUploadManager] No session token available")
            _uploadStatus.value = UploadStatusState.Error(
                context.getString(R.string.upload_error_no_session)
            )
            return@withContext
        }

        try {
            // Processing is set before any bytes are sent, so the UI shows Uploading only for the
            // brief token lookup.
            _uploadStatus.value = UploadStatusState.Processing

            // Determine file extension based on MIME type
            val fileName = when {
                // Only the part file name depends on this; an unlisted type such as "image/heic"
                // is still sent as image.jpg, while image_mimetype carries the real type.
                mimeType == "application/pdf" -> "document.pdf"
                mimeType == "image/tiff" -> "image.tiff"
                mimeType == "image/webp" -> "image.webp"
                mimeType == "image/png" -> "image.png"
                else -> "image.jpg"
            }

            // Build multipart request
            val requestBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("document_type", documentType.code)
                .addFormDataPart("country", countryCode)
                .addFormDataPart("capture_method", captureMethod.value)
                .addFormDataPart("is_photo_auto_captured", "false")
                .addFormDataPart("image_mimetype", mimeType)
                .addFormDataPart(
                    "has_device_nfc_support",
                    NfcAvailability.isAvailable(context).toString()
                )
                .addFormDataPart("locale", DiditSdk.getLanguageCode())

            // Add password if provided
            if (password != null) {
                // Present only on PDF password retries or when a raw-data caller passes one; the
                // bitmap overload always sends null.
                requestBuilder.addFormDataPart("image_password", password)
            }

            // Add file
            val mediaType = mimeType.toMediaType()
            // A malformed mimeType makes toMediaType throw here, and the catch block below turns
            // that into the generic unknown-error state plus a failed-attempt event.
            requestBuilder.addFormDataPart(
                "image",
                fileName,
                data.toRequestBody(mediaType)
            )

            // Add front image if provided
            if (frontImageData != null) {
                // Always sent as JPEG, matching ImageProcessor.compressForFileUpload output in the
                // bitmap overload.
                requestBuilder.addFormDataPart(
                    "image_front_camera",
                    "front_image.jpg",
                    frontImageData.toRequestBody("image/jpeg".toMediaType())
                )
            }

            // Add video segments if provided
            videoSegments?.forEachIndexed { videoIndex, segment ->
                requestBuilder.addFormDataPart(
                    "video_$videoIndex",
                    "${videoIndex}_document.mp4",
                    segment.toRequestBody("video/mp4".toMediaType())
                )
            }

            val requestBody = requestBuilder.build()

            // The request is sent with Session-Token and device_id headers; the multipart body
            // goes unchanged to this path under whatever base ApiConfig supplies.
            val url = ApiConfig.url("/v1/kyc/ocr/")
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Session-Token", sessionToken)
                .addHeader("device_id", DeviceIdentifier.getDeviceId(context))
                .build()

            if (SdkLogger.isEnabled) Log.d("DiditSDK", "[DocumentUploadManager] Uploading document to $url")

            // Blocking execute is acceptable here only because the whole body runs inside
            // withContext(Dispatchers.IO); network failures throw and land in the catch block.
            val response = okHttpClient.newCall(request).execute()
            // The body is read before the success check because handleErrorResponse needs the
            // error JSON as well.
            val responseBody = response.body?.string()

            // Any non-2xx code, including 5xx, is handled entirely by handleErrorResponse, which
            // also sends the failure event.
            if (!response.isSuccessful) {
                handleErrorResponse(response.code, responseBody, mimeType, password, documentType, countryCode, isBack, captureMethod)
                return@withContext
            }

            // A successful status with no body is reported as an invalid response and sends no
            // event, unlike the exception path.
            if (responseBody == null) {
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentUploadManager] Empty response body")
                _uploadStatus.value = UploadStatusState.Error(
                    context.getString(R.string.upload_error_invalid_response)
                )
                return@withContext
            }

            // Parse response
            val nextStepResponse = gson.fromJson(responseBody, NextStepResponse::class.java)

            // Malformed JSON makes gson throw before this check and is reported as an unknown
            // error; a parsed body with valid false is reported as a validation failure with no
            // event.
            if (!nextStepResponse.valid) {
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentUploadManager] Response invalid")
                _uploadStatus.value = UploadStatusState.Error(
                    context.getString(R.string.upload_error_validation_failed)
                )
                return@withContext
            }

            // Update session with response data
            updateSessionFromResponse(nextStepResponse)

            // Handle success - check next step
            val nextStep = nextStepResponse.nextStepEnum

            if (SdkLogger.isEnabled) {
                Log.i("DiditSDK", "[DocumentUploadManager] Upload successful, next step: $nextStep")
            }

            when {
                // Front side accepted and the server now asks for the back: the UI should open the
                // back capture instead of finishing.
                nextStep == SessionCurrentStep.OCR_BACK && !isBack -> {
                    // Back side still needs to be captured
                    _uploadStatus.value = UploadStatusState.NeedBack
                }
                // After a back-side upload the server still asks for OCR_BACK, which means the
                // image was read as a front; the state is retryable so the user can capture again.
                nextStep == SessionCurrentStep.OCR_BACK && isBack -> {
                    // Wrong side detected
                    _uploadStatus.value = UploadStatusState.Error(
                        message = context.getString(R.string.upload_wrong_side_detected),
                        isRetryable = true
                    )
                }
                else -> {
                    // Success - navigate to next step
                    _uploadStatus.value = UploadStatusState.Success(nextStep)
                }
            }
        } catch (e: Exception) {
            // Catches network, parsing and request-building failures; the message shown is always
            // the generic one, while the exception text goes into the event.
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentUploadManager] Upload failed: ${e.message}")
            _uploadStatus.value = UploadStatusState.Error(
                context.getString(R.string.upload_error_unknown)
            )

            // Send event for exception
            val step = if (isBack) SessionEventStep.DOCUMENT_UPLOAD_BACK else SessionEventStep.DOCUMENT_UPLOAD_FRONT
            // Camera-scan uploads are reported as the document camera component; every other
            // capture method counts as the file upload input.
            val component = if (captureMethod == ImageCaptureMethod.CAMERA_SCAN)
                SessionEventComponent.DOCUMENT_CAMERA else SessionEventComponent.DOCUMENT_UPLOAD_INPUT
            EventService.attemptFailed(step, component, e.message ?: "Unknown error")
        }
    }

    /**
     * Update session step data from OCR response.
     */
    private fun updateSessionFromResponse(response: NextStepResponse) {
        // When the SDK holds no session step data, the response is not applied and the method
        // returns quietly.
        val currentStepData = DiditSdk.getSessionStepData() ?: return
        val updatedData = response.applyTo(currentStepData)
        DiditSdk.updateSessionStepData(updatedData)
    }

    /**
     * Patterns indicating a password-protected PDF.
     */
    private val passwordErrorPatterns = listOf("encrypted", "password", "pdf_password_required", "decrypted")

    /**
     * Check if error message indicates PDF is password protected.
     */
    private fun isPdfPasswordError(errorMessage: String): Boolean {
        // Matching is a case-insensitive substring test, so a detail such as "PDF is Encrypted"
        // matches through "encrypted".
        val lowercased = errorMessage.lowercase()
        return passwordErrorPatterns.any { lowercased.contains(it.lowercase()) }
    }

    /**
     * Handle backend error responses.
     */
    private fun handleErrorResponse(
        statusCode: Int,
        responseBody: String?,
        mimeType: String,
        password: String?,
        documentType: DocumentType,
        countryCode: String,
        isBack: Boolean,
        captureMethod: ImageCaptureMethod
    ) {
        if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentUploadManager] Upload failed with status: $statusCode")

        // Parse error detail from response
        var errorDetail = context.getString(R.string.upload_error_unknown)
        // The two flags are set only while the body parses, so a non-JSON body always falls
        // through to the status-code branches.
        var isPasswordError = false
        var isDocumentNotAllowed = false

        if (responseBody != null) {
            try {
                // asJsonObject throws on a non-object body, and asString throws on a value that is
                // not a primitive; both are caught below and leave the generic message. The fields
                // are tried in order: detail, then message, then error.
                val errorJson = JsonParser.parseString(responseBody).asJsonObject
                errorDetail = errorJson.get("detail")?.asString
                    ?: errorJson.get("message")?.asString
                    ?: errorJson.get("error")?.asString
                    ?: context.getString(R.string.upload_error_unknown)

                // Check if PDF is password protected
                if (mimeType == "application/pdf" && isPdfPasswordError(errorDetail)) {
                    // The password check applies only to PDF uploads; the same wording on an image
                    // upload is treated as an ordinary error.
                    isPasswordError = true
                    if (SdkLogger.isEnabled) Log.i("DiditSDK", "[DocumentUploadManager] Detected PDF password error")
                    // For example, a first attempt with no password sets this to false (missing
                    // password), and a retryWithPassword call that is rejected sets it to true.
                    _isIncorrectPassword.value = password != null
                }

                // Check if document type is not supported for application
                if (isDocumentNotAllowedError(errorDetail)) {
                    isDocumentNotAllowed = true
                    if (SdkLogger.isEnabled) Log.i("DiditSDK", "[DocumentUploadManager] Detected document not allowed error")
                }
            } catch (e: Exception) {
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentUploadManager] Failed to parse error response: ${e.message}")
            }
        }

        // Determine step and component for event tracking
        val step = if (isBack) SessionEventStep.DOCUMENT_UPLOAD_BACK else SessionEventStep.DOCUMENT_UPLOAD_FRONT
        val component = if (captureMethod == ImageCaptureMethod.CAMERA_SCAN)
            SessionEventComponent.DOCUMENT_CAMERA else SessionEventComponent.DOCUMENT_UPLOAD_INPUT

        // Order matters: a password error wins over document-not-allowed, which wins over any
        // status code, so a 400 carrying a password message prompts the user instead of showing an
        // error.
        when {
            // No attempt-failed event is sent here, and Idle hides the status sheet so the
            // password prompt can show.
            isPasswordError -> {
                // Ask the user for the PDF password
                _uploadStatus.value = UploadStatusState.Idle
                _needsPassword.value = true
            }
            isDocumentNotAllowed -> {
                // Falls back to the code as given when conversion or name lookup returns null, so
                // the message and state always contain a non-null country.
                val code = CountryUtils.alpha3ToAlpha2(countryCode) ?: countryCode
                val countryName = CountryUtils.getCountryName(code) ?: code
                val errorMessage = context.getString(
                    R.string.error_document_not_supported,
                    documentType.displayName,
                    countryName
                )
                _uploadStatus.value = UploadStatusState.DocumentNotAllowedError(
                    message = errorMessage,
                    documentType = documentType.displayName,
                    countryCode = code
                )

                // Send specific event for document not supported
                EventService.attemptFailed(step, component, errorDetail)
            }
            // 400 and the else branch map the backend detail the same way; they differ only in
            // being separate branches.
            statusCode == 400 -> {
                val errorMessage = ErrorMapping.getErrorMessage(context, errorDetail)
                _uploadStatus.value = UploadStatusState.Error(errorMessage)

                // Send event - attempt failed
                EventService.attemptFailed(step, component, errorDetail)
            }
            // Auth failures show a fixed message and do not use the backend detail, although the
            // event still records it.
            statusCode == 401 || statusCode == 403 -> {
                _uploadStatus.value = UploadStatusState.Error(
                    context.getString(R.string.upload_error_unauthorized)
                )

                // Send event - attempt failed
                EventService.attemptFailed(step, component, errorDetail)
            }
            else -> {
                // Map the backend error to a user message
                val errorMessage = ErrorMapping.getErrorMessage(context, errorDetail)
                _uploadStatus.value = UploadStatusState.Error(errorMessage)

                // Send event - attempt failed
                EventService.attemptFailed(step, component, errorDetail)
            }
        }
    }

    /**
     * Patterns indicating document type not supported for application.
     */
    private val documentNotAllowedPatterns = listOf(
        "DOCUMENT_NOT_SUPPORTED_FOR_APPLICATION",
        "POA_DOCUMENT_NOT_SUPPORTED",
        "POA_DOCUMENT_NOT_SUPPORTED_FOR_APPLICATION"
    )

    /**
     * Check if error message indicates the document type is not supported for this application.
     */
    private fun isDocumentNotAllowedError(errorMessage: String): Boolean {
        // Case-insensitive substring match, so "error: document_not_supported_for_application"
        // matches the first pattern.
        val uppercased = errorMessage.uppercase()
        return documentNotAllowedPatterns.any { uppercased.contains(it.uppercase()) }
    }
}
