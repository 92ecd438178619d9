/*
 * Sends a user's questionnaire answers to the server as one multipart form POST and returns the
 * reply as a NextStepResponse wrapped in a Result. The single suspend call first builds a form
 * with a locale field. It then walks the answers, looks up each question's type and encodes the
 * answer to match: file parts for uploads, JSON strings for phone, country and address, and a
 * generic JSON value for every other type. The request runs blocking on the IO dispatcher with a
 * shared client and Gson instance, and failures come back as Result.failure instead of being
 * thrown.
 */
package me.didit.sdk.features.questionnaire

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.didit.sdk.DiditSdk
import me.didit.sdk.core.network.ApiConfig
import me.didit.sdk.core.utils.CountryUtils
import me.didit.sdk.core.utils.DeviceIdentifier
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.models.NextStepResponse
import me.didit.sdk.models.session.QuestionType
import me.didit.sdk.models.session.QuestionnaireAnswerValue
import me.didit.sdk.models.session.QuestionnaireQuestion
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Multipart API client for questionnaire submission via direct form submission.
 */
internal object QuestionnaireApiClient {

    /**
     * One Gson instance serves both for encoding answer fields to JSON and for decoding success
     * and error bodies.
     */
    private val gson = Gson()
    /**
     * A single client is reused for every call; connecting must succeed within 30 s, while reads
     * and writes may each take up to 60 s.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Submit questionnaire answers using multipart form data.
     * Constructs multipart/form-data with locale + one part per answered question.
     *
     * @param sessionToken The session token
     * @param questionnaireId The questionnaire ID
     * @param answers Raw answers keyed by questionId
     * @param questionsMap Map of questionId -> question definition (for type lookup)
     * @param context Android context for device identifier
     * @return Result with NextStepResponse on success, or error
     */
    suspend fun submitQuestionnaire(
        sessionToken: String,
        questionnaireId: String,
        answers: Map<String, QuestionnaireAnswerValue>,
        questionsMap: Map<String, QuestionnaireQuestion>,
        context: Context
    ): Result<NextStepResponse> = withContext(Dispatchers.IO) {
        // Any exception below, whether from building parts, network I/O or parsing, is caught at
        // the end and returned as a failure.
        try {
            val url = ApiConfig.url("/v2/questionnaire/submit/")
            // The device id is fetched up front and later sent as the device_id header.
            val deviceId = DeviceIdentifier.getDeviceId(context)

            // FORM makes the body multipart/form-data, so text fields and file parts travel in the
            // same request.
            val multipartBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

            // Add locale
            multipartBuilder.addFormDataPart("locale", DiditSdk.getLanguageCode())

            // Process each answer
            for ((questionId, answerValue) in answers) {
                // An answer whose questionId has no entry in questionsMap is dropped silently,
                // because the question type decides how it is encoded.
                val question = questionsMap[questionId] ?: continue

                // In each typed branch, an answer of the wrong value class adds no part, so that
                // question is simply absent from the form.
                when (question.type) {
                    QuestionType.IMAGE, QuestionType.FILE_UPLOAD -> {
                        // Files: add as multipart file parts with indexed keys
                        if (answerValue is QuestionnaireAnswerValue.Files) {
                            for ((index, file) in answerValue.value.withIndex()) {
                                // Each file gets its own indexed key. For example, question "q1"
                                // with two files yields "q1__0" and "q1__1", and each has matching
                                // "_mimetype" and optional "_password" fields. An empty file list
                                // adds nothing.
                                val fieldKey = "${questionId}__$index"
                                multipartBuilder.addFormDataPart(
                                    fieldKey,
                                    file.fileName,
                                    file.data.toRequestBody(file.mimeType.toMediaType())
                                )
                                // The MIME type is also sent as a separate plain text field, in
                                // addition to the Content-Type of the file part.
                                multipartBuilder.addFormDataPart(
                                    "${fieldKey}_mimetype",
                                    file.mimeType
                                )
                                // Add password if present
                                file.password?.let { pwd ->
                                    multipartBuilder.addFormDataPart("${fieldKey}_password", pwd)
                                }
                            }
                        }
                    }

                    QuestionType.PHONE -> {
                        // Phone: send as JSON {"value": {"countryCode":..., "callingCode":..., "number":...}}
                        if (answerValue is QuestionnaireAnswerValue.Phone) {
                            // Gson turns this nested map into one string field shaped as
                            // {"value":{"countryCode":…,"callingCode":…,"number":…}}.
                            val phoneJson = mapOf(
                                "value" to mapOf(
                                    "countryCode" to answerValue.value.countryCode,
                                    "callingCode" to answerValue.value.callingCode,
                                    "number" to answerValue.value.number
                                )
                            )
                            multipartBuilder.addFormDataPart(
                                questionId,
                                gson.toJson(phoneJson)
                            )
                        }
                    }

                    // An empty text answer is skipped and adds no part.
                    QuestionType.COUNTRY -> {
                        // Country: send as JSON {"value": "ALPHA_3_CODE"} — convert from alpha-2
                        if (answerValue is QuestionnaireAnswerValue.Text && answerValue.value.isNotEmpty()) {
                            // If the lookup returns null, the submitted code is sent unchanged, so
                            // anything the lookup cannot map still goes through as given.
                            val alpha3 = CountryUtils.alpha2ToAlpha3(answerValue.value) ?: answerValue.value
                            val countryJson = mapOf("value" to alpha3)
                            multipartBuilder.addFormDataPart(
                                questionId,
                                gson.toJson(countryJson)
                            )
                        }
                    }

                    QuestionType.ADDRESS -> {
                        // Address: convert country to alpha-3
                        if (answerValue is QuestionnaireAnswerValue.Address) {
                            val addrMap = answerValue.value
                            // Only the country is converted, with the same fallback to the raw
                            // value; the other address fields are copied as they are.
                            val alpha3 = CountryUtils.alpha2ToAlpha3(addrMap.country) ?: addrMap.country
                            val addressJson = mapOf(
                                "value" to mapOf(
                                    "street" to addrMap.street,
                                    "streetExtraInfo" to addrMap.streetExtraInfo,
                                    "city" to addrMap.city,
                                    "state" to addrMap.state,
                                    "postalCode" to addrMap.postalCode,
                                    "country" to alpha3
                                )
                            )
                            multipartBuilder.addFormDataPart(
                                questionId,
                                gson.toJson(addressJson)
                            )
                        }
                    }

                    else -> {
                        // All other types: send as JSON in a single field
                        val submissionValue = answerValue.toSubmissionValue(question)
                        // toSubmissionValue may return null, and in that case the question is left
                        // out of the form.
                        if (submissionValue != null) {
                            val fieldJson = gson.toJson(submissionValue)
                            multipartBuilder.addFormDataPart(questionId, fieldJson)
                        }
                    }
                }
            }

            // build() needs at least one part, and the locale field added earlier always provides
            // it, even when no answers are encoded.
            val requestBody = multipartBuilder.build()
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Session-Token", sessionToken)
                .addHeader("device_id", deviceId)
                .build()

            // The message is logged only when SdkLogger enables logging, and it includes the
            // questionnaire id and URL but not the session token.
            if (SdkLogger.isEnabled()) Log.d(
                "DiditSDK",
                "[QuestionnaireApiClient] Submitting questionnaire $questionnaireId to $url"
            )

            // execute() blocks the calling thread, which the surrounding
            // withContext(Dispatchers.IO) keeps off the caller's dispatcher.
            val response = okHttpClient.newCall(request).execute()
            // The body is read once in full as a string and may be null.
            val responseBody = response.body?.string()

            // Success requires both a 2xx status and a non-null body.
            if (response.isSuccessful && responseBody != null) {
                val nextStep = gson.fromJson(responseBody, NextStepResponse::class.java)
                Result.success(nextStep)
            } else {
                // The error text comes from a string "detail" field in the JSON body. For example,
                // a 400 with {"detail":"Invalid answer"} yields "Invalid answer", while a missing
                // or non-string detail, a null body or an unparsable body yields "Server error
                // (400)".
                val errorMessage = try {
                    @Suppress("UNCHECKED_CAST")
                    val errorMap = gson.fromJson(responseBody, Map::class.java) as? Map<String, Any>
                    errorMap?.get("detail") as? String ?: "Server error (${response.code})"
                } catch (e: Exception) {
                    "Server error (${response.code})"
                }

                if (SdkLogger.isEnabled()) Log.e(
                    "DiditSDK",
                    "[QuestionnaireApiClient] Error: $errorMessage"
                )
                // Server errors are wrapped in a plain Exception, so the status code shows up only
                // in the fallback message.
                Result.failure(Exception(errorMessage))
            }
        } catch (e: Exception) {
            if (SdkLogger.isEnabled()) Log.e(
                "DiditSDK",
                "[QuestionnaireApiClient] Exception: ${e.message}"
            )
            // The caught exception is returned as is, so callers see its original type and
            // message.
            Result.failure(e)
        }
    }
}
