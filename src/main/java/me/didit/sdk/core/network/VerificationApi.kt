/*
 * Sends the email and phone verification requests to the API, one pair per channel: one call
 * starts a verification and the other checks the code the user entered. Each public call builds a
 * JSON POST with buildJsonRequest and runs it on the shared OkHttp client. handleResponse turns
 * the reply into a model or an ApiException. runApiCall wraps the whole call so that callers
 * always get a Result and never a thrown exception.
 */
package me.didit.sdk.core.network

import android.os.Build
import android.util.Log
import com.google.gson.Gson
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.models.NextStepResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Direct HTTP calls to the verification API for email and phone verification.
 * Authenticates with the session token.
 */
internal object VerificationApi {

    /**
     * Every request in this object shares this client and its timeouts: 30 seconds to connect, 60
     * seconds to read and 60 seconds to write.
     */
    internal val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .build()

    /**
     * Used both to serialize the flat string maps sent as request bodies and to parse success and
     * error bodies.
     */
    private val gson = Gson()
    private val jsonMediaType = "application/json".toMediaType()

    // Email

    suspend fun emailVerify(
        sessionToken: String,
        email: String,
        locale: String,
        deviceId: String
    ): Result<EmailVerifyResponse> = runApiCall {
        // Only email and locale go in the body, while the session token and device id travel as
        // headers.
        val json = buildJsonRequest(
            url = ApiConfig.url("/v1/email/verify/"),
            body = mapOf("email" to email, "locale" to locale),
            sessionToken = sessionToken,
            deviceId = deviceId
        )
        // execute() blocks the calling thread until the reply arrives, and any IOException it
        // throws becomes a failed Result in runApiCall.
        val response = okHttpClient.newCall(json).execute()
        handleResponse(response, EmailVerifyResponse::class.java)
    }

    suspend fun emailVerifyCheck(
        sessionToken: String,
        email: String,
        code: String,
        locale: String,
        deviceId: String
    ): Result<NextStepResponse> = runApiCall {
        val json = buildJsonRequest(
            url = ApiConfig.url("/v1/email/verify/check/"),
            body = mapOf("email" to email, "code" to code, "locale" to locale),
            sessionToken = sessionToken,
            deviceId = deviceId
        )
        val response = okHttpClient.newCall(json).execute()
        handleResponse(response, NextStepResponse::class.java)
    }

    // Phone

    suspend fun phoneVerify(
        sessionToken: String,
        phoneNumber: String,
        locale: String,
        preferredChannel: String,
        deviceId: String
    ): Result<PhoneVerifyResponse> = runApiCall {
        // Unlike the other calls, this body also carries the device id and device details, so the
        // device id is sent both here and in the header.
        val json = buildJsonRequest(
            url = ApiConfig.url("/v1/phone/verify/"),
            body = mapOf(
                "phone_number" to phoneNumber,
                "locale" to locale,
                "preferred_channel" to preferredChannel,
                "device_id" to deviceId,
                "device_platform" to "android",
                "device_model" to Build.MODEL,
                "os_version" to Build.VERSION.RELEASE,
                "app_version" to "1.0.0"
            ),
            sessionToken = sessionToken,
            deviceId = deviceId
        )
        val response = okHttpClient.newCall(json).execute()
        handleResponse(response, PhoneVerifyResponse::class.java)
    }

    suspend fun phoneVerifyCheck(
        sessionToken: String,
        phoneNumber: String,
        code: String,
        locale: String,
        deviceId: String
    ): Result<NextStepResponse> = runApiCall {
        val json = buildJsonRequest(
            url = ApiConfig.url("/v1/phone/verify/check/"),
            body = mapOf("phone_number" to phoneNumber, "code" to code, "locale" to locale),
            sessionToken = sessionToken,
            deviceId = deviceId
        )
        val response = okHttpClient.newCall(json).execute()
        handleResponse(response, NextStepResponse::class.java)
    }

    // Helpers

    internal fun buildJsonRequest(
        url: String,
        body: Map<String, String>,
        sessionToken: String,
        deviceId: String
    ): Request {
        val jsonBody = gson.toJson(body)
        val requestBody = jsonBody.toRequestBody(jsonMediaType)

        return Request.Builder()
            .url(url)
            .post(requestBody)
            .addHeader("Content-Type", "application/json")
            .addHeader("Session-Token", sessionToken)
            .addHeader("device_id", deviceId)
            .build()
    }

    internal fun <T> handleResponse(response: Response, responseClass: Class<T>): T {
        // The body is read once, before the status check, so that the error path can parse it as
        // well.
        val body = response.body?.string()

        // Any status outside 200–299 throws with the message found in the error body.
        if (!response.isSuccessful) {
            val errorMessage = parseErrorMessage(body, response.code)
            throw ApiException(response.code, errorMessage)
        }

        // A successful status with no body is still treated as an error, keeping its status code.
        if (body == null) throw ApiException(response.code, "Empty response body")
        return gson.fromJson(body, responseClass)
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseErrorMessage(body: String?, statusCode: Int): String {
        if (body == null) return "Request failed with status $statusCode"
        return try {
            val map = gson.fromJson(body, Map::class.java) as Map<String, Any?>
            // The message is chosen in this order: a "detail" string, then the first entry of the
            // "phone_number", "email" or "code" list. For example, {"code":["Invalid code"]} gives
            // "Invalid code". If nothing matches or the JSON does not parse, a 400 reply gives
            // "Request failed with status 400".
            map["detail"] as? String
                ?: (map["phone_number"] as? List<*>)?.firstOrNull()?.toString()
                ?: (map["email"] as? List<*>)?.firstOrNull()?.toString()
                ?: (map["code"] as? List<*>)?.firstOrNull()?.toString()
                ?: "Request failed with status $statusCode"
        } catch (e: Exception) {
            "Request failed with status $statusCode"
        }
    }

    /**
     * ApiException is logged with its status code and any other exception is logged as a network
     * error, each only when SdkLogger is enabled. Both kinds come back as Result.failure carrying
     * the original exception.
     */
    private suspend fun <T> runApiCall(block: suspend () -> T): Result<T> {
        return try {
            Result.success(block())
        } catch (e: ApiException) {
            if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[VerificationApi] API error ${e.statusCode}: ${e.message}")
            Result.failure(e)
        } catch (e: Exception) {
            if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[VerificationApi] Network error: ${e.message}")
            Result.failure(e)
        }
    }
}
