/*
 * Turns a Gson-parsed GraphNodeRaw into a GraphNode for one language, resolving localized JSON
 * text to plain strings and filling defaults for missing optional fields.
 */
package me.didit.sdk.models.session

data class GraphNode(
    val elementType: QuestionType,
    val isRequired: Boolean,
    val title: String?,
    val description: String?,
    val placeholder: String?,
    val choices: List<QuestionnaireChoice>?,
    val maxFiles: Int,
    val requiredIf: RequiredIf?,
    val condition: Condition?,
    val next: String?,
    val branches: List<Branch>?,
) {
    /**
     * An empty branches list counts the same as null.
     */
    val hasBranches: Boolean get() = !branches.isNullOrEmpty()

    companion object {
        // Unknown element_type strings become SHORT_TEXT and maxFiles defaults to 1; text resolves
        // in language, then "en", then the object's first entry.
        fun from(raw: GraphNodeRaw, language: String = "en") = GraphNode(
            elementType = QuestionType.from(raw.elementType) ?: QuestionType.SHORT_TEXT,
            isRequired = raw.isRequired,
            title = LocalizedStringResolver.resolve(raw.title, language),
            description = LocalizedStringResolver.resolve(raw.description, language),
            placeholder = LocalizedStringResolver.resolve(raw.placeholder, language),
            choices = raw.choices?.map {
                // Both id and value come from the raw value; a label that resolves to null becomes
                // an empty string.
                QuestionnaireChoice(
                    id = it.value,
                    label = LocalizedStringResolver.resolve(it.label, language) ?: "",
                    value = it.value,
                    requiresTextInput = it.requiresTextInput ?: false,
                )
            },
            maxFiles = raw.maxFiles ?: 1,
            requiredIf = raw.requiredIf?.let { RequiredIf.from(it) },
            condition = raw.condition?.let { Condition.from(it) },
            next = raw.next,
            branches = raw.branches?.map { Branch.from(it) },
        )
    }
}
