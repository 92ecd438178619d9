package me.didit.sdk.models.session

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Raw rule (Gson parse target).
 */
data class BranchingRuleRaw(
    @SerializedName("field") val field: String,
    @SerializedName("operator") val operatorValue: String,
    @SerializedName("value") val value: JsonElement? = null
)
