package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

/** Document details within a document type (enabled flag, subtypes, etc.). */
data class DocumentDetailsRaw(
    @SerializedName("enabled") val enabled: Int = 0,
    @SerializedName("expiration_check_mode") val expirationCheckMode: String? = null,
    @SerializedName("preferred_characters") val preferredCharacters: String? = null,
    @SerializedName("subtypes") val subtypes: List<String>? = null
)
