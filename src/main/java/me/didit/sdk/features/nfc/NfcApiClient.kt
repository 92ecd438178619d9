package me.didit.sdk.features.nfc

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.didit.sdk.core.network.ApiConfig
import me.didit.sdk.core.utils.DeviceIdentifier
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.nfc.models.NfcDataGroups
import me.didit.sdk.features.nfc.models.NfcReadResult
import me.didit.sdk.features.nfc.models.NfcUploadRequest
import me.didit.sdk.models.NextStepResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * HTTP calls of the NFC step: upload the data groups read from the chip, or skip the step.
 * Both answer with the session's next step.
 */
internal object NfcApiClient {

    private val gson = Gson()
    private val jsonMediaType = "application/json".toMediaType()
    /**
     * One client serves both calls and reuses its connections.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Upload the data groups and the SOD read from the chip, as hex strings.
     * POST /v1/kyc/epassport/ with JSON {"dgs": {"DG1", "DG2", "DG7", "DG11"}, "sod"}.
     *
     * @throws NfcApiException when the server answers with an error status or no body
     */
    suspend fun uploadNfc(sessionToken: String, result: NfcReadResult, context: Context): NextStepResponse {
        // Groups the chip did not return are null; Gson leaves nulls out of the JSON by default,
        // so those keys are absent.
        val payload = NfcUploadRequest(
            dgs = NfcDataGroups(
                dg1 = result.dgs["DG1"],
                dg2 = result.dgs["DG2"],
                dg7 = result.dgs["DG7"],
                dg11 = result.dgs["DG11"]
            ),
            sod = result.sod
        )
        return post(ApiConfig.Endpoints.NFC, gson.toJson(payload), sessionToken, context)
    }

    /**
     * Skip the NFC step. POST /v1/kyc/epassport/skip/ with an empty JSON object.
     *
     * @throws NfcApiException when the server answers with an error status or no body
     */
    suspend fun skipNfc(sessionToken: String, context: Context): NextStepResponse =
        post(ApiConfig.Endpoints.SKIP_NFC, "{}", sessionToken, context)

    /**
     * Runs on Dispatchers.IO because execute() blocks; network failures are thrown as they are.
     */
    private suspend fun post(
        endpoint: String,
        json: String,
        sessionToken: String,
        context: Context
    ): NextStepResponse = withContext(Dispatchers.IO) {
        val url = ApiConfig.url(endpoint)
        val request = Request.Builder()
            .url(url)
            .post(json.toRequestBody(jsonMediaType))
            .addHeader("Content-Type", "application/json")
            .addHeader("Session-Token", sessionToken)
            .addHeader("device_id", DeviceIdentifier.getDeviceId(context))
            .build()

        if (SdkLogger.isEnabled) Log.d("DiditSDK", "[NfcApiClient] POST $url")

        // Network failures and timeouts are thrown as IOException, not as NfcApiException.
        val response = okHttpClient.newCall(request).execute()
        // Read once: the body serves both the error message and the parsed response.
        val body = response.body?.string()

        if (!response.isSuccessful) {
            // For example, 401 with {"detail":"Invalid token"} gives "Invalid token". A null body,
            // non-JSON text or a non-string detail falls back to the status message.
            val errorMessage = try {
                @Suppress("UNCHECKED_CAST")
                val errorMap = gson.fromJson(body, Map::class.java) as? Map<String, Any>
                errorMap?.get("detail") as? String ?: "Request failed with status ${response.code}"
            } catch (e: Exception) {
                "Request failed with status ${response.code}"
            }
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[NfcApiClient] API error ${response.code}: $errorMessage")
            throw NfcApiException(errorMessage, response.code)
        }

        // A success status with no body is still an error, reported with that success code.
        if (body == null) throw NfcApiException("Empty response body", response.code)
        gson.fromJson(body, NextStepResponse::class.java)
    }
}
