/*
 * Uploads a captured face bitmap and any recorded video segment files as one multipart form to the
 * face analyze endpoint, and reports progress through a StateFlow of FaceUploadState. uploadFace
 * moves the state from Uploading to Processing and then to Success or Error. Each failure goes
 * through setErrorState, which first fetches the session step again so the Error value reflects
 * whether a face-related step is still current. The arguments of the last call are kept so retry
 * can replay them, and reset clears both them and the state. A valid response is merged into the
 * SDK's session step data before Success is emitted.
 */
package me.didit.sdk.features.face

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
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
import me.didit.sdk.core.utils.DeviceIdentifier
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.face.models.FaceUploadState
import me.didit.sdk.models.NextStepResponse
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.models.session.SessionStepData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Manages face image uploads to the backend.
 */
class FaceUploadManager(private val context: Context) {
    
    /**
     * Only this class writes to this flow; callers observe it through state, and
     * isShowingStatusSheet treats any value other than Idle as a shown sheet.
     */
    private val _state = MutableStateFlow<FaceUploadState>(FaceUploadState.Idle)
    val state: StateFlow<FaceUploadState> = _state.asStateFlow()
    
    /**
     * This client has a 30 s connect timeout and 120 s read and write timeouts, and only the
     * analyze request uses it. Session revalidation in setErrorState goes through
     * DiditSdk.apiService instead.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()
    
    private val gson = Gson()
    
    /**
     * Assigned at the start of every uploadFace call, including calls that later fail, so it keeps
     * a reference to the bitmap until reset is called.
     */
    private var lastUploadParams: UploadParams? = null
    
    /**
     * Holds the three arguments of uploadFace unchanged, so retry can pass them back exactly.
     */
    data class UploadParams(
        val image: Bitmap,
        val videoSegmentPaths: List<String>,
        val isAuto: Boolean
    )
    
    /**
     * Whether the status sheet is currently displayed
     */
    val isShowingStatusSheet: Boolean
        get() = _state.value != FaceUploadState.Idle
    
    /**
     * Reset state to idle
     */
    fun reset() {
        // Also turns isShowingStatusSheet false, because that check compares against Idle.
        _state.value = FaceUploadState.Idle
        lastUploadParams = null
    }
    
    /**
     * Retry the last upload attempt
     */
    suspend fun retry() {
        // Does nothing if no upload has run since the last reset. Otherwise uploadFace stores the
        // same parameters again and goes through the whole flow from the start.
        lastUploadParams?.let { params ->
            uploadFace(params.image, params.videoSegmentPaths, params.isAuto)
        }
    }
    
    /**
     * Upload a face image to the backend.
     *
     * Images are progressively compressed to stay under 280 KB.
     * If compression fails, an error is emitted rather than sending the full-quality image.
     */
    suspend fun uploadFace(
        image: Bitmap, 
        videoSegmentPaths: List<String> = emptyList(), 
        isAuto: Boolean = false
    ) {
        // Stored before any work begins, so a retry is still possible after an early failure such
        // as a missing session token.
        lastUploadParams = UploadParams(image, videoSegmentPaths, isAuto)
        
        // The compression, the file reads and OkHttp's execute all block, so the whole flow runs
        // on the IO dispatcher and the caller suspends until a final state is set.
        withContext(Dispatchers.IO) {
            try {
                _state.value = FaceUploadState.Uploading
                
                // 1. Progressively compress the image to fit under the limit
                val imageData = compressFaceImage(image)
                if (imageData == null) {
                    if (SdkLogger.isEnabled()) {
                        Log.e("DiditSDK", "[FaceUploadManager] Failed to compress face image")
                    }
                    setErrorState(context.getString(R.string.face_upload_error))
                    return@withContext
                }
                
                // 2. Prepare request
                val sessionToken = ApiClient.getSessionToken()
                if (sessionToken == null) {
                    if (SdkLogger.isEnabled()) {
                        Log.e("DiditSDK", "[FaceUploadManager] No session token")
                    }
                    setErrorState(context.getString(R.string.upload_error_no_session))
                    return@withContext
                }
                
                // Processing is set only once an image and a session token are both in hand,
                // before the request body is built.
                _state.value = FaceUploadState.Processing
                
                // 3. Build Multipart Body
                val multipartBuilder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                
                // is_photo_auto_captured field
                multipartBuilder.addFormDataPart("is_photo_auto_captured", if (isAuto) "true" else "false")
                // The same language code is sent here and is used again by setErrorState when it
                // fetches the session step.
                multipartBuilder.addFormDataPart("locale", DiditSdk.getLanguageCode())
                
                // Image
                multipartBuilder.addFormDataPart(
                    "image",
                    "passive-liveness.jpg",
                    imageData.toRequestBody("image/jpeg".toMediaType())
                )
                
                // 4. Add video segments if any
                videoSegmentPaths.forEachIndexed { index, path ->
                    val file = File(path)
                    // Missing files are skipped without an error and keep their original index, so
                    // the part names can have gaps. For example, with paths [a, b, c] where b does
                    // not exist, only video_0 and video_2 are sent.
                    if (file.exists()) {
                        // Reads the whole file into memory, so each segment's full size adds to
                        // the request held in RAM.
                        val videoData = file.readBytes()
                        multipartBuilder.addFormDataPart(
                            "video_$index",
                            "${index}_face.mp4",
                            videoData.toRequestBody("video/mp4".toMediaType())
                        )
                    }
                }
                
                val requestBody = multipartBuilder.build()
                
                val url = ApiConfig.url("/v1/face/analyze/")
                // The session token and the device identifier go in as headers, not as form
                // fields.
                val request = Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .addHeader("Session-Token", sessionToken)
                    .addHeader("device_id", DeviceIdentifier.getDeviceId(context))
                    .build()
                
                if (SdkLogger.isEnabled()) {
                    Log.d("DiditSDK", "[FaceUploadManager] Uploading face to $url")
                }
                
                // 5. Execute Request
                val response = okHttpClient.newCall(request).execute()
                // The body is read once, before the status check, so that handleErrorResponse can
                // look for a detail message in failed responses.
                val responseBody = response.body?.string()
                
                if (!response.isSuccessful) {
                    handleErrorResponse(response.code, responseBody)
                    return@withContext
                }
                
                if (responseBody == null) {
                    if (SdkLogger.isEnabled()) {
                        Log.e("DiditSDK", "[FaceUploadManager] Empty response body")
                    }
                    setErrorState(context.getString(R.string.face_upload_error))
                    return@withContext
                }
                
                // 6. Parse Response
                val nextStepResponse = gson.fromJson(responseBody, NextStepResponse::class.java)
                
                // Only the valid flag decides success. A 2xx response with valid set to false
                // still ends in the generic error.
                if (nextStepResponse.valid) {
                    // Runs before Success is emitted, so observers that react to Success already
                    // see the updated session step data.
                    updateSessionFromResponse(nextStepResponse)
                    val nextStep = nextStepResponse.nextStepEnum
                    if (SdkLogger.isEnabled()) {
                        Log.i("DiditSDK", "[FaceUploadManager] Upload successful, next step: $nextStep")
                    }
                    _state.value = FaceUploadState.Success(nextStep)
                } else {
                    if (SdkLogger.isEnabled()) {
                        Log.e("DiditSDK", "[FaceUploadManager] Response invalid")
                    }
                    setErrorState(context.getString(R.string.face_upload_error))
                }
                
            } catch (e: Exception) {
                // Catches network failures, timeouts and JSON parsing errors. Only this path and
                // handleErrorResponse report attemptFailed; the other early error exits just set
                // the error state.
                if (SdkLogger.isEnabled()) {
                    Log.e("DiditSDK", "[FaceUploadManager] Upload failed: ${e.message}")
                }
                // Show generic upload error; don't leak internal details to the user
                setErrorState(context.getString(R.string.face_upload_error))

                // Log the failure event
                EventService.attemptFailed(
                    SessionEventStep.FACE_PASSIVE_LIVENESS,
                    SessionEventComponent.FACE_CAMERA,
                    e.message ?: "Unknown error"
                )
            }
        }
    }
    
    // =========================================================================
    // PRIVATE HELPERS
    // =========================================================================

    /**
     * Compress a face image to fit under 280 KB.
     *
     * Tries progressively lower JPEG quality until the output fits.
     * If it never fits, the image is compressed at the minimum quality instead.
     */
    private fun compressFaceImage(bitmap: Bitmap): ByteArray? {
        // Tries qualities from 90 down to 10 in steps of 10 and returns the first result of at
        // most 286720 bytes (280 × 1024). For example, if quality 90 gives 400000 bytes and 80
        // gives 270000, the result at quality 80 is returned.
        for (quality in intArrayOf(90, 80, 70, 60, 50, 40, 30, 20, 10)) {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            val data = stream.toByteArray()
            if (data.size <= 286720) {
                if (SdkLogger.isEnabled()) {
                    Log.d("DiditSDK", "[FaceUploadManager] Compressed face image: ${data.size} bytes at quality $quality%")
                }
                return data
            }
        }

        // Last resort: compress at minimum quality
        val stream = ByteArrayOutputStream()
        // Reached only when even quality 10 is over the limit. The quality 5 result is returned
        // whatever its size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 5, stream)
        val fallbackData = stream.toByteArray()
        if (SdkLogger.isEnabled()) {
            Log.w("DiditSDK", "[FaceUploadManager] Face image compressed to minimum quality: ${fallbackData.size} bytes")
        }
        return fallbackData
    }

    /**
     * Turns a non-2xx response into an Error state, showing the server's detail text when there is
     * one, and records the status code and message as a failed attempt.
     */
    private suspend fun handleErrorResponse(statusCode: Int, body: String?) {
        if (SdkLogger.isEnabled()) {
            Log.e("DiditSDK", "[FaceUploadManager] Upload failed with status: $statusCode")
        }

        // Try to parse error message
        var errorMessage = context.getString(R.string.face_upload_error)

        try {
            body?.let {
                // The body must be a JSON object with a string-convertible detail field. Any other
                // shape, such as plain text or an array, throws, and the exception is caught so
                // the generic message is kept.
                val json = JsonParser.parseString(it).asJsonObject
                json.get("detail")?.let { detail ->
                    errorMessage = detail.asString
                }
            }
        } catch (e: Exception) {
            // Use default error message
        }

        // The state is set first; the event then carries both the status code and the chosen
        // message, for example "HTTP 400: <detail>".
        setErrorState(errorMessage)
        EventService.attemptFailed(
            SessionEventStep.FACE_PASSIVE_LIVENESS,
            SessionEventComponent.FACE_CAMERA,
            "HTTP $statusCode: $errorMessage"
        )
    }

    /**
     * Re-validate the session before showing an error.
     */
    private suspend fun setErrorState(errorMessage: String) {
        // Any failure while fetching the session step is caught, and the code falls through to the
        // same default Error that is used when there is no service or no body.
        try {
            val apiService = DiditSdk.apiService
            if (apiService != null) {
                val result = apiService.getSessionStep(DiditSdk.getLanguageCode())
                // An unsuccessful response is treated the same as a missing body and leads to the
                // default Error.
                val rawStep = if (result.isSuccessful) result.body() else null
                if (rawStep != null) {
                    val stepData = SessionStepData.from(rawStep)
                    // The fetched step data replaces the SDK's stored session data before the
                    // error is shown.
                    DiditSdk.updateSessionStepData(stepData)

                    val currentStep = stepData.currentStep

                    // Face steps get no current step; any other step is passed along
                    if (currentStep == SessionCurrentStep.FACE ||
                        currentStep == SessionCurrentStep.LIVENESS ||
                        currentStep == SessionCurrentStep.FACE_MATCH ||
                        currentStep == SessionCurrentStep.AGE_ESTIMATION) {
                        // For FACE, LIVENESS, FACE_MATCH and AGE_ESTIMATION, the Error carries
                        // true and no step. Any other current step is passed along with false.
                        _state.value = FaceUploadState.Error(errorMessage, true, null)
                    } else {
                        _state.value = FaceUploadState.Error(errorMessage, false, currentStep)
                    }
                    return
                }
            }
        } catch (e: Exception) {
            if (SdkLogger.isEnabled()) {
                Log.e("DiditSDK", "[FaceUploadManager] Session revalidation failed: ${e.message}")
            }
        }

        // Session revalidation failed (no service, unsuccessful response or exception)
        _state.value = FaceUploadState.Error(errorMessage, true, null)
    }
    
    /**
     * If the SDK has no stored session data, the response is dropped. Otherwise applyTo combines
     * it with the current data and the result replaces what was stored.
     */
    private fun updateSessionFromResponse(response: NextStepResponse) {
        val currentData = DiditSdk.getSessionStepData() ?: return
        val updatedData = response.applyTo(currentData)
        DiditSdk.updateSessionStepData(updatedData)
    }
}
