/*
 * Models a questionnaire answer as one variant per kind of input, each carrying its own payload,
 * with Empty for no answer. Read-side properties flatten any variant into an emptiness check, a
 * single string, a list of strings or the optional free text attached to a choice.
 * toSubmissionValue builds the map sent on submit, always keyed by "value" and adding "text" for
 * choices with extra text; Files and Empty yield null instead of a map.
 */
package me.didit.sdk.models.session

import me.didit.sdk.core.utils.CountryUtils

/**
 *  Tipado local de la respuesta a una pregunta.
 */
sealed class QuestionnaireAnswerValue {
    data class Text(val value: String) : QuestionnaireAnswerValue()
    data class Number(val value: Double) : QuestionnaireAnswerValue()
    data class BooleanValue(val value: Boolean) : QuestionnaireAnswerValue()
    data class Phone(val value: PhoneNumberData) : QuestionnaireAnswerValue()
    data class Address(val value: AddressData) : QuestionnaireAnswerValue()
    data class SingleChoice(val value: String, val extraText: String? = null) : QuestionnaireAnswerValue()
    data class MultipleChoice(val values: List<String>, val extraText: String? = null) : QuestionnaireAnswerValue()
    data class Files(val value: List<QuestionnaireFileInfo>) : QuestionnaireAnswerValue()
    data object Empty : QuestionnaireAnswerValue()

    /**
     * Whitespace-only Text counts as empty, while Number and BooleanValue never do, so 0.0 or
     * false are real answers.
     */
    val isEmpty: Boolean get() = when (this) {
        is Text -> value.trim().isEmpty()
        is Number -> false
        is BooleanValue -> false
        is Phone -> value.isEmpty()
        is Address -> value.isEmpty
        is SingleChoice -> value.isEmpty()
        is MultipleChoice -> values.isEmpty()
        is Files -> value.isEmpty()
        is Empty -> true
    }

    /**
     * MultipleChoice is joined with bare commas, so [a, b] gives "a,b"; Phone, Address, Files and
     * Empty give null.
     */
    val stringValue: String? get() = when (this) {
        is Text -> value
        is Number -> value.toString()
        is BooleanValue -> value.toString()
        is SingleChoice -> value
        is MultipleChoice -> values.joinToString(",")
        else -> null
    }

    /**
     * Text and SingleChoice always become a one-element list, even when their string is blank.
     */
    val arrayValue: List<String> get() = when (this) {
        is MultipleChoice -> values
        is SingleChoice -> listOf(value)
        is Text -> listOf(value)
        else -> emptyList()
    }

    val additionalText: String? get() = when (this) {
        is SingleChoice -> extraText
        is MultipleChoice -> extraText
        else -> null
    }

    /** Forma canónica que se envía al backend en la submit. */
    fun toSubmissionValue(question: QuestionnaireQuestion): Map<String, Any?>? = when (this) {
        is Text -> mapOf("value" to value)
        is Number -> mapOf("value" to value)
        is BooleanValue -> mapOf("value" to value)
        is Phone -> mapOf("value" to mapOf(
            "countryCode" to value.countryCode,
            "callingCode" to value.callingCode,
            "number" to value.number,
        ))
        is Address -> {
            // A null from alpha2ToAlpha3 falls back to the stored country string unchanged.
            val country3 = CountryUtils.alpha2ToAlpha3(value.country) ?: value.country
            mapOf("value" to mapOf(
                "street" to value.street,
                "streetExtraInfo" to value.streetExtraInfo,
                "city" to value.city,
                "state" to value.state,
                "postalCode" to value.postalCode,
                "country" to country3,
            ))
        }
        is SingleChoice -> {
            // The "text" key is added only when extraText is non-null, so an empty string is still
            // sent.
            if (extraText != null) mapOf("value" to value, "text" to extraText)
            else mapOf("value" to value)
        }
        is MultipleChoice -> {
            if (extraText != null) mapOf("value" to values, "text" to extraText)
            else mapOf("value" to values)
        }
        is Files -> null
        is Empty -> null
    }
}
