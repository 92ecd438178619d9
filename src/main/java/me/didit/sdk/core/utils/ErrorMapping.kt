/*
 * Turns error keys or messages from the server into localized user-facing text using a fixed table
 * of string resource pairs. getErrorMessage returns a title through three stages: an exact,
 * case-sensitive table lookup, then a case-insensitive substring match in either direction, then a
 * generic message for unknown all-caps codes. If none of these apply, it returns the input text
 * unchanged. getErrorDescription uses only the exact lookup and returns null when it misses. Both
 * read the same immutable table, and every resource is resolved through the Context passed in.
 */
package me.didit.sdk.core.utils

import android.content.Context
import me.didit.sdk.R

/**
 * Mapping of API error keys to localized user messages.
 * First tries an exact match by error key, then a partial match.
 */
object ErrorMapping {

    /**
     * Mapping of API error keys to UI messages (title and detailed description).
     * All values are Android resource IDs.
     */
    data class ErrorConfig(val titleResId: Int, val descriptionResId: Int)

    /**
     * Keys include all-caps codes, one mixed-case phrase and several full English sentences, so
     * both code-style and sentence-style input can match exactly. mapOf keeps declaration order,
     * and the partial match in getErrorMessage returns the first entry that fits, so order
     * matters. For example, "POA_DOCUMENT_EXPIRED_V2" contains "DOCUMENT_EXPIRED", which is
     * declared before "POA_DOCUMENT_EXPIRED", and so gets the general expired-document title. Many
     * entries use the same resource for title and description, so both calls return identical text
     * for them.
     */
    private val mapping: Map<String, ErrorConfig> = mapOf(
        // Document Errors
        "COULD_NOT_DETECT_DOCUMENT_TYPE" to ErrorConfig(R.string.error_document_type_not_detected, R.string.error_document_type_not_detected),
        "COULD_NOT_RECOGNIZE_DOCUMENT" to ErrorConfig(R.string.error_data_extraction_failed, R.string.error_data_extraction_failed),
        "DOCUMENT_NOT_SUPPORTED_FOR_APPLICATION" to ErrorConfig(R.string.error_document_not_allowed, R.string.error_document_not_allowed),
        "DOCUMENT_EXPIRED" to ErrorConfig(R.string.error_document_expired, R.string.error_document_expired),
        "INVALID_DOCUMENT_TYPE" to ErrorConfig(R.string.error_invalid_document, R.string.error_invalid_document),
        "Invalid document" to ErrorConfig(R.string.error_invalid_document, R.string.error_invalid_document),

        // Document Data Errors
        "BARCODE_NOT_DETECTED" to ErrorConfig(R.string.error_barcode_not_detected, R.string.error_barcode_not_detected),
        "QR_NOT_DETECTED" to ErrorConfig(R.string.error_qr_not_detected, R.string.error_qr_not_detected),
        "MRZ_NOT_DETECTED" to ErrorConfig(R.string.error_mrz_not_detected, R.string.error_mrz_not_detected),
        "MRZ_VALIDATION_FAILED" to ErrorConfig(R.string.error_could_not_read_data, R.string.error_could_not_read_data),
        "DOCUMENT_NUMBER_NOT_DETECTED" to ErrorConfig(R.string.error_document_number_not_detected, R.string.error_document_number_not_detected),
        "INVALID_DATE" to ErrorConfig(R.string.error_invalid_date, R.string.error_invalid_date),
        "UNABLE_TO_EXTRACT_ISSUE_DATE" to ErrorConfig(R.string.error_invalid_document, R.string.error_invalid_document),
        "FUTURE_ISSUE_DATE" to ErrorConfig(R.string.error_invalid_document, R.string.error_invalid_document),

        // Portrait Errors
        "PORTRAIT_IMAGE_NOT_DETECTED" to ErrorConfig(R.string.error_portrait_not_detected, R.string.error_portrait_not_detected),

        // POA Errors
        "POA_DOCUMENT_EXPIRED" to ErrorConfig(R.string.error_poa_document_expired, R.string.error_poa_document_expired_desc),
        "POA_DOCUMENT_NOT_SUPPORTED" to ErrorConfig(R.string.error_poa_document_not_supported, R.string.error_poa_document_not_supported_desc),
        "POA_DOCUMENT_NOT_SUPPORTED_FOR_APPLICATION" to ErrorConfig(R.string.error_poa_document_not_supported, R.string.error_poa_document_not_supported_desc),
        "POA_COUNTRY_MISMATCH_WITH_PROVIDED" to ErrorConfig(R.string.error_poa_country_mismatch, R.string.error_poa_country_mismatch_desc),
        "MISSING_ADDRESS_INFORMATION" to ErrorConfig(R.string.error_poa_missing_address, R.string.error_poa_missing_address_desc),
        "POA_NAME_NOT_DETECTED" to ErrorConfig(R.string.error_invalid_document, R.string.error_invalid_document),
        "UNSUPPORTED_DOCUMENT_LANGUAGE" to ErrorConfig(R.string.error_poa_unsupported_language, R.string.error_poa_unsupported_language_desc),

        // Image Quality Errors
        "IMAGE_TOO_BLURRY" to ErrorConfig(R.string.error_image_too_blurry, R.string.error_image_too_blurry_desc),
        "IMAGE_TOO_DARK" to ErrorConfig(R.string.error_image_too_dark, R.string.error_image_too_dark_desc),
        "IMAGE_TOO_BRIGHT" to ErrorConfig(R.string.error_image_too_bright, R.string.error_image_too_bright_desc),
        "IMAGE_RESOLUTION_TOO_LOW" to ErrorConfig(R.string.error_image_resolution_too_low, R.string.error_image_resolution_too_low_desc),
        "DOCUMENT_NOT_FULLY_VISIBLE" to ErrorConfig(R.string.error_document_not_fully_visible, R.string.error_document_not_fully_visible_desc),
        "IMAGE_QUALITY_TOO_LOW" to ErrorConfig(R.string.error_image_quality_too_low, R.string.error_image_quality_too_low_desc),
        "FRONT_SIDE_UPLOADED_WHEN_BACK_EXPECTED" to ErrorConfig(R.string.error_wrong_side_scanned, R.string.error_wrong_side_scanned),

        // Age Validation Errors
        "MINIMUM_AGE_NOT_MET" to ErrorConfig(R.string.error_minimum_age_not_met, R.string.error_minimum_age_not_met_desc),
        "MAXIMUM_AGE_EXCEEDED" to ErrorConfig(R.string.error_maximum_age_exceeded, R.string.error_maximum_age_exceeded_desc),
        "EXPIRATION_DATE_NOT_DETECTED" to ErrorConfig(R.string.error_expiration_date_not_detected, R.string.error_expiration_date_not_detected_desc),

        // Validation Errors
        "BARCODE_VALIDATION_FAILED" to ErrorConfig(R.string.error_barcode_validation_failed, R.string.error_barcode_validation_failed_desc),
        "QR_VALIDATION_FAILED" to ErrorConfig(R.string.error_qr_validation_failed, R.string.error_qr_validation_failed_desc),
        "NAME_NOT_DETECTED" to ErrorConfig(R.string.error_name_not_detected, R.string.error_name_not_detected_desc),
        "DATE_OF_BIRTH_NOT_DETECTED" to ErrorConfig(R.string.error_date_of_birth_not_detected, R.string.error_date_of_birth_not_detected_desc),
        "DOCUMENT_SIDES_MISMATCH" to ErrorConfig(R.string.error_document_sides_mismatch, R.string.error_document_sides_mismatch_desc),
        "FULL_NAME_MISMATCH_WITH_PROVIDED" to ErrorConfig(R.string.error_full_name_mismatch, R.string.error_full_name_mismatch_desc),
        "GENDER_MISMATCH_WITH_PROVIDED" to ErrorConfig(R.string.error_gender_mismatch, R.string.error_gender_mismatch_desc),
        "DOB_MISMATCH_WITH_PROVIDED" to ErrorConfig(R.string.error_dob_mismatch, R.string.error_dob_mismatch_desc),
        "COUNTRY_MISMATCH_WITH_PROVIDED" to ErrorConfig(R.string.error_country_mismatch, R.string.error_country_mismatch_desc),
        "NATIONALITY_MISMATCH_WITH_PROVIDED" to ErrorConfig(R.string.error_nationality_mismatch, R.string.error_nationality_mismatch_desc),
        "IDENTIFICATION_NUMBER_MISMATCH_WITH_PROVIDED" to ErrorConfig(R.string.error_id_number_mismatch, R.string.error_id_number_mismatch_desc),

        // Liveness Errors
        "LOW_LIVENESS_SCORE" to ErrorConfig(R.string.error_low_liveness_score, R.string.error_low_liveness_score_desc),

        // Face Match Errors
        "NO_FACE_DETECTED" to ErrorConfig(R.string.error_no_face_detected, R.string.error_no_face_detected_desc),
        "LOW_FACE_MATCH_SIMILARITY" to ErrorConfig(R.string.error_low_face_match, R.string.error_low_face_match_desc),
        "LOW_FACE_QUALITY" to ErrorConfig(R.string.error_low_face_quality, R.string.error_low_face_quality_desc),
        "HIGH_FACE_OCCLUSION" to ErrorConfig(R.string.error_high_face_occlusion, R.string.error_high_face_occlusion_desc),

        // Decline Reasons
        "SCREEN_CAPTURE_DETECTED" to ErrorConfig(R.string.error_screen_capture_detected, R.string.error_screen_capture_detected_desc),
        "PRINTED_COPY_DETECTED" to ErrorConfig(R.string.error_printed_copy_detected, R.string.error_printed_copy_detected_desc),
        "PORTRAIT_MANIPULATION_DETECTED" to ErrorConfig(R.string.error_portrait_manipulation, R.string.error_portrait_manipulation_desc),
        "NAME_MISMATCH_WITH_PROVIDED" to ErrorConfig(R.string.error_name_mismatch, R.string.error_name_mismatch_desc),
        "POOR_DOCUMENT_QUALITY" to ErrorConfig(R.string.error_poor_document_quality, R.string.error_poor_document_quality_desc),

        // Comparison/Risk Errors
        "DISPOSABLE_NUMBER_DETECTED" to ErrorConfig(R.string.error_disposable_number, R.string.error_disposable_number_desc),
        "VOIP_NUMBER_DETECTED" to ErrorConfig(R.string.error_voip_number, R.string.error_voip_number_desc),
        "VERIFICATION_CODE_ATTEMPTS_EXCEEDED" to ErrorConfig(R.string.error_verification_code_attempts, R.string.error_verification_code_attempts_desc),
        "DISPOSABLE_EMAIL_DETECTED" to ErrorConfig(R.string.error_disposable_email, R.string.error_disposable_email_desc),
        "BREACHED_EMAIL_DETECTED" to ErrorConfig(R.string.error_breached_email, R.string.error_breached_email_desc),
        "POSSIBLE_MATCH_FOUND" to ErrorConfig(R.string.error_possible_match_found, R.string.error_possible_match_found_desc),
        "PRIVATE_NETWORK_DETECTED" to ErrorConfig(R.string.error_private_network, R.string.error_private_network_desc),
        "COUNTRY_FROM_DOCUMENT_DOES_NOT_MATCH_COUNTRY_FROM_IP" to ErrorConfig(R.string.error_country_ip_mismatch, R.string.error_country_ip_mismatch_desc),

        // Default
        "DEFAULT" to ErrorConfig(R.string.error_default, R.string.error_default_desc),

        // Document Processing Errors
        "We couldn't process your PDF. Please upload another document or a photo instead." to ErrorConfig(R.string.error_pdf_could_not_process, R.string.error_pdf_could_not_process),
        "The PDF is encrypted. Please upload a decrypted PDF or a photo instead." to ErrorConfig(R.string.error_pdf_encrypted, R.string.error_pdf_encrypted),
        "The PDF password is incorrect. Please provide the correct password." to ErrorConfig(R.string.error_pdf_password_incorrect, R.string.error_pdf_password_incorrect),
    )

    /**
     * Matches SCREAMING_SNAKE_CASE identifiers (e.g. "MINIMUM_AGE_NOT_MET").
     */
    private val apiKeyPattern = Regex("^[A-Z][A-Z0-9_]+$")

    /**
     * A match needs at least two characters, the first an uppercase letter and the rest uppercase
     * letters, digits or underscores. So "AB" matches, while "A", "Ab1" and "MRZ not detected" do
     * not.
     */
    private fun isApiErrorKey(value: String): Boolean = apiKeyPattern.matches(value)

    /**
     * Gets the detailed error description for an exactly matching key, or null.
     */
    fun getErrorDescription(context: Context, apiErrorKey: String): String? {
        // Lookup is exact and case-sensitive, with none of the partial matching that
        // getErrorMessage does. For example, "mrz_not_detected" or "IMAGE_TOO_DARK_2" yields null
        // even though getErrorMessage would still find a title for both.
        val config = mapping[apiErrorKey] ?: return null
        // For entries whose two IDs are the same resource, this returns the same string that
        // getErrorMessage gives as the title.
        return context.getString(config.descriptionResId)
    }

    /**
     * Gets the user-friendly error message from an API error key.
     */
    fun getErrorMessage(context: Context, apiErrorKey: String): String {
        // First try exact match by error key
        mapping[apiErrorKey]?.let {
            // Only the title is used here. An exact hit skips the substring scan, so an exact key
            // always gets its own entry even when an earlier entry would also have matched as a
            // substring.
            return context.getString(it.titleResId)
        }

        // Then try a case-insensitive partial match in either direction
        for ((key, value) in mapping) {
            // Both sides are upper-cased with the locale-invariant uppercase(), so "Invalid
            // Document Number" becomes "INVALID DOCUMENT NUMBER". No underscore key is contained
            // in it, but the "Invalid document" key is, so error_invalid_document is chosen. The
            // second test covers input that is part of a key: "BLURRY" is contained in
            // "IMAGE_TOO_BLURRY". The input is upper-cased again for each entry on every pass
            // through the loop.
            if (apiErrorKey.uppercase().contains(key.uppercase()) ||
                key.uppercase().contains(apiErrorKey.uppercase())) {
                // The scan stops at the first entry that matches in declaration order. For
                // example, "DOCUMENT" is a substring of the very first key,
                // "COULD_NOT_DETECT_DOCUMENT_TYPE", so it returns
                // error_document_type_not_detected.
                return context.getString(value.titleResId)
            }
        }

        // Unknown SCREAMING_SNAKE_CASE keys map to a generic message instead of showing raw IDs.
        if (isApiErrorKey(apiErrorKey)) {
            // This point is reached only when no key matched in either direction. "SOME_NEW_CODE"
            // contains no key and is contained in none, and it fits the pattern, so it gets
            // error_unknown. The fallback is this resource, not the "DEFAULT" entry, which is used
            // only when the input matches it exactly or as a substring. Input such as "Network
            // timeout" fails the pattern and is returned unchanged on the next line.
            return context.getString(R.string.error_unknown)
        }

        // Otherwise the given text is shown as it is.
        return apiErrorKey
    }
}
