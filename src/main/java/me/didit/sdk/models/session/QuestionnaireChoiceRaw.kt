/*
 * Gson-mapped choice as it arrives in JSON; id and requires_text_input may be absent, defaulting
 * to null.
 */
package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

data class QuestionnaireChoiceRaw(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String,
    @SerializedName("requires_text_input") val requiresTextInput: Boolean? = null,
)
