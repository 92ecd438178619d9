/*
 * Holds one questionnaire item as Gson decodes it, with each property bound to its snake_case JSON
 * key; only uuid and elementType are non-null.
 */
package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

/**
 * QuestionnaireSection.from passes each of these to QuestionnaireQuestion.from, so this is the
 * input for the domain question.
 */
data class QuestionnaireQuestionRaw(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("element_type")
    val elementType: String,
    @SerializedName("is_required")
    val isRequired: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("choices")
    val choices: List<QuestionnaireChoiceRaw>? = null,
    @SerializedName("max_files")
    val maxFiles: Int? = null,
    @SerializedName("required_if")
    val requiredIf: RequiredIfRaw? = null,
    @SerializedName("condition")
    val condition: ConditionRaw? = null
)
