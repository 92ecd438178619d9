/*
 * Converts a decoded section into the domain model by copying its title and description and
 * converting each raw item.
 */
package me.didit.sdk.models.session

import java.util.UUID

data class QuestionnaireSection(
    val id: String,
    val title: String?,
    val description: String?,
    val items: List<QuestionnaireQuestion>
) {
    companion object {
        fun from(raw: QuestionnaireSectionRaw): QuestionnaireSection {
            // Each call creates a new random UUID, so converting one raw section twice gives two
            // different ids.
            return QuestionnaireSection(
                id = UUID.randomUUID().toString(),
                title = raw.title,
                description = raw.description,
                items = raw.items.map { QuestionnaireQuestion.from(it) }
            )
        }
    }
}
