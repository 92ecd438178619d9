/*
 * Describes a whole questionnaire as Gson reads it, with English as the default language and the
 * active flag defaulting to true.
 */
package me.didit.sdk.models.session

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Sections stay as untyped JsonElement values rather than QuestionnaireSectionRaw, so they are not
 * decoded into sections here.
 */
data class QuestionnaireRaw(
    @SerializedName("questionnaire_id")
    val questionnaireId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("languages")
    val languages: List<String> = emptyList(),
    @SerializedName("default_language")
    val defaultLanguage: String = "en",
    @SerializedName("is_active")
    val isActive: Boolean = true,
    @SerializedName("sections")
    val sections: List<JsonElement>? = null,
    @SerializedName("graph")
    val graph: QuestionnaireGraphRaw? = null
)
