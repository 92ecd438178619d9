/*
 * Gson mapping of the "feature" and "reason" JSON keys, turned into the domain type by
 * ResubmitReason.from.
 */
package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

data class ResubmitReasonRaw(
    @SerializedName("feature")
    val feature: String,
    @SerializedName("reason")
    val reason: String,
)
