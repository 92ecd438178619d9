package me.didit.sdk.core.network

import me.didit.sdk.models.SessionCreationPayload
import me.didit.sdk.models.SessionCreationResponse
import me.didit.sdk.models.session.SessionStepRaw
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service interface for session management.
 */
interface VerificationApiService {

    /**
     * Create a new verification session.
     */
    @POST
    suspend fun createSession(
        @Url url: String,
        @Query("device_id") deviceId: String,
        @Body payload: SessionCreationPayload
    ): Response<SessionCreationResponse>

    /**
     * Get current step data for the session.
     * GET /v1/session/current-step/
     */
    @GET("/v1/session/current-step/")
    suspend fun getSessionStep(
        @Query("lang") language: String? = null
    ): Response<SessionStepRaw>
}
