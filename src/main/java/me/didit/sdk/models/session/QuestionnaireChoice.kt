package me.didit.sdk.models.session

/**
 *  Una opción concreta dentro de un campo de tipo single_choice / multiple_choice.
 */
data class QuestionnaireChoice(
    val id: String,
    val label: String,
    val value: String,
    val requiresTextInput: Boolean,
) {
    companion object {
        /**
         * The id is copied from the raw value, not the raw id. A missing text-input flag becomes
         * false.
         */
        fun from(raw: QuestionnaireChoiceRaw): QuestionnaireChoice = QuestionnaireChoice(
            id = raw.value,
            label = raw.label,
            value = raw.value,
            requiresTextInput = raw.requiresTextInput ?: false,
        )
    }
}
