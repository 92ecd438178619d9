/*
 * Mirrors one section's JSON; when the items key is absent, items defaults to an empty list.
 */
package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

data class QuestionnaireSectionRaw(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("items")
    val items: List<QuestionnaireQuestionRaw> = emptyList()
)
