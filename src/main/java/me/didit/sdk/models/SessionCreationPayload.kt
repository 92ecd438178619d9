package me.didit.sdk.models

import com.google.gson.annotations.SerializedName

/** Payload for creating a new verification session. */
data class SessionCreationPayload(
    @SerializedName("vendor_data") val vendorData: String? = null,
    val language: String? = null,
    @SerializedName("browser_session_id") val browserSessionId: String? = null,
)
