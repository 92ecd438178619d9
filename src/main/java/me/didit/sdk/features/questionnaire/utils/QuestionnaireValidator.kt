/*
 * Checks questionnaire answers and returns errors in section and item order, at most one per
 * question. validateQuestionnaire works out the visible node set from the graph once, then hands
 * it to validateSection for every section. validateSection skips display-only and hidden questions
 * and passes each remaining answer, looked up by the question's uuid, to validateQuestion.
 * validateQuestion first decides whether the question is required, which can depend on other
 * answers, then applies a rule for the question's type. The email, phone and address helpers also
 * work on their own.
 */
package me.didit.sdk.features.questionnaire.utils

import android.content.Context
import me.didit.sdk.R
import me.didit.sdk.core.utils.PhoneValidator
import me.didit.sdk.models.session.AddressData
import me.didit.sdk.models.session.PhoneNumberData
import me.didit.sdk.models.session.QuestionType
import me.didit.sdk.models.session.Questionnaire
import me.didit.sdk.models.session.QuestionnaireAnswerValue
import me.didit.sdk.models.session.QuestionnaireChoice
import me.didit.sdk.models.session.QuestionnaireGraph
import me.didit.sdk.models.session.QuestionnaireQuestion
import me.didit.sdk.models.session.QuestionnaireSection

/**
 * Questionnaire validation logic.
 */
object QuestionnaireValidator {

    private val EMAIL_PATTERN = Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")

    /** Simple email validation. */
    fun isValidEmail(email: String): Boolean {
        val trimmed = email.trim()
        if (trimmed.isEmpty()) return false
        return EMAIL_PATTERN.matches(trimmed)
    }

    /** Phone validation: needs at least 4 digits, then hands off to PhoneValidator. */
    fun isValidPhone(phone: PhoneNumberData): Boolean {
        // Formatting is removed before counting, so "+1 (55)" keeps only "155", three digits, and
        // fails before PhoneValidator is called; PhoneValidator still gets the raw, formatted
        // number.
        val digitsOnly = phone.number.replace(Regex("[^0-9]"), "")
        if (digitsOnly.isEmpty() || digitsOnly.length < 4) return false
        return PhoneValidator.validate(phone.number, phone.callingCode)
    }

    /** Validate address — returns missing field label or null. */
    fun validateAddress(address: AddressData, context: Context): String? {
        // Fields are checked in a fixed order and only the first missing label is returned;
        // whitespace-only text counts as missing.
        if (address.street.isBlank()) return context.getString(R.string.questionnaire_address_street)
        if (address.city.isBlank()) return context.getString(R.string.questionnaire_address_city)
        if (address.state.isBlank()) return context.getString(R.string.questionnaire_address_state)
        if (address.postalCode.isBlank()) return context.getString(R.string.questionnaire_address_postal_code)
        if (address.country.isBlank()) return context.getString(R.string.questionnaire_address_country)
        return null
    }

    /** Validate a single question. Returns error or null. */
    fun validateQuestion(
        question: QuestionnaireQuestion,
        value: QuestionnaireAnswerValue?,
        allAnswers: Map<String, QuestionnaireAnswerValue>,
        context: Context,
    ): QuestionnaireValidationError? {
        // Display-only element types are never answer-bearing.
        if (question.type.isDisplayOnly()) return null

        // Required status can come from requiredIf conditions on other answers, which is why the
        // full answer map is passed in.
        val isRequired = ConditionEvaluator.isFieldRequired(
            question.isRequired,
            question.requiredIf,
            allAnswers,
        )

        // An empty answer to a required question is reported before any format rule runs.
        if (isRequired && (value == null || value.isEmpty)) {
            return QuestionnaireValidationError.Required(question.title)
        }

        // An optional question that is unanswered has nothing left to check.
        if (value == null || value.isEmpty) return null

        when (question.type) {
            QuestionType.EMAIL -> {
                if (value is QuestionnaireAnswerValue.Text) {
                    val text = value.value.trim()
                    // Blank text passes here; a non-empty value must fully match EMAIL_PATTERN.
                    if (text.isNotEmpty() && !isValidEmail(text)) {
                        return QuestionnaireValidationError.InvalidEmail
                    }
                }
            }

            QuestionType.PHONE -> {
                // Phone data whose own isEmpty is true is skipped; otherwise the digit count and
                // PhoneValidator decide.
                if (value is QuestionnaireAnswerValue.Phone && !value.value.isEmpty() && !isValidPhone(value.value)) {
                    return QuestionnaireValidationError.InvalidPhoneNumber
                }
            }

            QuestionType.ADDRESS -> {
                // Address parts are only checked when the question is required, so a partly filled
                // optional address passes.
                if (value is QuestionnaireAnswerValue.Address && isRequired) {
                    val missing = validateAddress(value.value, context)
                    if (missing != null) return QuestionnaireValidationError.InvalidAddress(missing)
                }
            }

            QuestionType.SINGLE_CHOICE, QuestionType.DROPDOWN -> {
                if (value is QuestionnaireAnswerValue.SingleChoice) {
                    // The choice is found by its stored value; if no choice matches, choice is
                    // null and no extra text is demanded.
                    val choice = question.choices?.find { it.value == value.value }
                    if (choice?.requiresTextInput == true) {
                        // "?.isEmpty() != false" is true both when additionalText is null and when
                        // it trims to empty.
                        if (value.additionalText?.trim()?.isEmpty() != false) {
                            return QuestionnaireValidationError.MissingAdditionalText(question.title)
                        }
                    }
                }
            }

            QuestionType.MULTIPLE_CHOICE -> {
                if (value is QuestionnaireAnswerValue.MultipleChoice && !question.choices.isNullOrEmpty()) {
                    // One shared additionalText serves every selected choice, so selecting any
                    // choice that needs text makes that field mandatory.
                    val choicesRequiringText = question.choices.filter { it.requiresTextInput }
                    val selectedRequiringText = choicesRequiringText.find { value.values.contains(it.value) }
                    if (selectedRequiringText != null) {
                        if (value.additionalText?.trim()?.isEmpty() != false) {
                            return QuestionnaireValidationError.MissingAdditionalText(question.title)
                        }
                    }
                }
            }

            QuestionType.CONSENT -> {
                // Consent required semantics: value must be `true` when the
                // field is required (cannot be false, cannot be the wrong
                // answer-value type). This branch rejects answer-value shapes
                // that aren't a Boolean (e.g. a stray Text answer).
                if (isRequired) {
                    // For required consent only BooleanValue(true) passes; false or any other
                    // answer type gives a Required error.
                    when (value) {
                        is QuestionnaireAnswerValue.BooleanValue -> {
                            if (!value.value) return QuestionnaireValidationError.Required(question.title)
                        }
                        else -> return QuestionnaireValidationError.Required(question.title)
                    }
                }
            }

            else -> {}
        }
        return null
    }

    /** Validate the entire questionnaire. Returns list of errors. */
    fun validateQuestionnaire(
        questionnaire: Questionnaire,
        answers: Map<String, QuestionnaireAnswerValue>,
        context: Context,
    ): List<QuestionnaireValidationError> {
        val errors = mutableListOf<QuestionnaireValidationError>()
        // Worked out once for all sections; null when the questionnaire has no graph.
        val visibleNodeIds = questionnaire.graph?.let {
            ConditionEvaluator.getVisibleNodeIds(it, answers)
        }
        for (section in questionnaire.sections) {
            errors.addAll(validateSection(section, answers, questionnaire.graph, visibleNodeIds, context))
        }
        return errors
    }

    /** Validate a single section. Returns list of errors. */
    fun validateSection(
        section: QuestionnaireSection,
        answers: Map<String, QuestionnaireAnswerValue>,
        graph: QuestionnaireGraph? = null,
        visibleNodeIds: Set<String>? = null,
        context: Context,
    ): List<QuestionnaireValidationError> {
        val errors = mutableListOf<QuestionnaireValidationError>()
        for (question in section.items) {
            // Display-only blocks are never validated — they have no answer-value.
            if (question.type.isDisplayOnly()) continue
            // Hidden questions give no errors even if their answers are still in the map.
            if (!ConditionEvaluator.isQuestionVisible(question, graph, answers, visibleNodeIds)) continue
            // A question with no entry in the map gets null and counts as unanswered.
            val error = validateQuestion(question, answers[question.uuid], answers, context)
            if (error != null) errors.add(error)
        }
        return errors
    }
}
