/*
 * Represents the ways a questionnaire answer can fail validation and turns each one into a
 * localized message. getMessage maps every subtype to a string resource, passing the field name as
 * the format argument where the subtype carries one. The two data objects use fixed messages.
 */
package me.didit.sdk.features.questionnaire.utils

import android.content.Context
import me.didit.sdk.R

/**
 * Questionnaire validation errors.
 */
sealed class QuestionnaireValidationError {
    data class Required(val fieldName: String) : QuestionnaireValidationError()
    data object InvalidEmail : QuestionnaireValidationError()
    data object InvalidPhoneNumber : QuestionnaireValidationError()
    data class InvalidAddress(val missingField: String) : QuestionnaireValidationError()
    data class MissingAdditionalText(val fieldName: String) : QuestionnaireValidationError()

    fun getMessage(context: Context): String {
        /**
         * This when is exhaustive over the sealed class, so adding a subtype requires a new branch
         * here.
         */
        return when (this) {
            is Required -> context.getString(R.string.questionnaire_validation_required, fieldName)
            is InvalidEmail -> context.getString(R.string.questionnaire_validation_invalid_email)
            is InvalidPhoneNumber -> context.getString(R.string.questionnaire_validation_invalid_phone)
            is InvalidAddress -> context.getString(R.string.questionnaire_validation_invalid_address, missingField)
            is MissingAdditionalText -> context.getString(R.string.questionnaire_validation_missing_details, fieldName)
        }
    }
}
