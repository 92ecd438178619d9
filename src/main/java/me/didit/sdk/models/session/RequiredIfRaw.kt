/*
 * Gson-mapped condition that pairs a list of branching rules with a logic string, which defaults
 * to "and".
 */
package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

data class RequiredIfRaw(
    @SerializedName("rules")
    val rules: List<BranchingRuleRaw> = emptyList(),
    @SerializedName("logic")
    val logic: String = "and",
)
