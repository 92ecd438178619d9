/*
 * Turns a raw questionnaire question into its domain model, filling defaults for missing fields
 * and converting nested choices, required-if rules and conditions through their own from methods.
 */
package me.didit.sdk.models.session

/**
 * Domain model compiled from [QuestionnaireQuestionRaw].
 */
data class QuestionnaireQuestion(
    val id: String,
    val uuid: String,
    val nodeId: String?,
    val order: Int,
    val type: QuestionType,
    val isRequired: Boolean,
    val title: String,
    val description: String?,
    val placeholder: String?,
    val choices: List<QuestionnaireChoice>?,
    val maxFiles: Int,
    val requiredIf: RequiredIf?,
    val condition: Condition?,
) {
    companion object {
        fun from(raw: QuestionnaireQuestionRaw): QuestionnaireQuestion {
            // Both id and uuid come from raw.uuid and nodeId from raw.value; when
            // QuestionType.from gives null the type falls back to SHORT_TEXT, while missing order
            // becomes 0, required false, title empty and maxFiles 1.
            return QuestionnaireQuestion(
                id = raw.uuid,
                uuid = raw.uuid,
                nodeId = raw.value,
                order = raw.order ?: 0,
                type = QuestionType.from(raw.elementType) ?: QuestionType.SHORT_TEXT,
                isRequired = raw.isRequired ?: false,
                title = raw.title ?: "",
                description = raw.description,
                placeholder = raw.placeholder,
                choices = raw.choices?.map { QuestionnaireChoice.from(it) },
                maxFiles = raw.maxFiles ?: 1,
                requiredIf = raw.requiredIf?.let { RequiredIf.from(it) },
                condition = raw.condition?.let { Condition.from(it) },
            )
        }
    }
}
