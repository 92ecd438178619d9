/*
 * Gson shape of proof-of-address settings; enabled is an integer flag defaulting to 0.
 */
package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

data class PoaDocumentDetailsRaw(
    @SerializedName("enabled")
    val enabled: Int = 0,
    @SerializedName("age_months")
    val ageMonths: Int? = null,
)
