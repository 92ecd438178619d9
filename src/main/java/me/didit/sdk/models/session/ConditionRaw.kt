package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

/**
 * Raw condition (Gson parse target).
 */
data class ConditionRaw(
    @SerializedName("rules") val rules: List<BranchingRuleRaw> = emptyList(),
    @SerializedName("logic") val logic: String = "and"
)
