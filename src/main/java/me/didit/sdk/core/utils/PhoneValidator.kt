package me.didit.sdk.core.utils

/**
 * Checks and formats a phone number entered as a national number plus a country calling code
 * without "+" (e.g. "7911 123456" and "44").
 */
object PhoneValidator {

    /** E.164 allows at most 15 digits, calling code included. */
    private const val MAX_E164_DIGITS = 15

    /** Shortest national number accepted. */
    private const val MIN_NATIONAL_DIGITS = 4

    /** Separators a user may type between digits; they are dropped before checking. */
    private val SEPARATORS = Regex("[\\s\\-.()]")

    /**
     * True when the national number is digits only (separators aside), at least 4 digits long,
     * and together with a 1-3 digit calling code fits the 15 digits of E.164.
     */
    fun validate(number: String, callingCode: String): Boolean {
        // Only separators are dropped. A "+" or letters remain and fail the digit check.
        val national = normalize(number)
        val code = callingCode.removePrefix("+")
        // A leading "+" on the code is allowed: "+44" and "44" are both valid.
        if (code.isEmpty() || code.length > 3 || !code.all { it.isDigit() }) return false
        if (national.length < MIN_NATIONAL_DIGITS || !national.all { it.isDigit() }) return false
        // "44" and "7911123456" give 2 + 10 = 12 digits, which fits within 15.
        return code.length + national.length <= MAX_E164_DIGITS
    }

    /** E.164 form sent to the API, e.g. "+447911123456". */
    fun formatForAPI(number: String, callingCode: String): String =
        "+${callingCode.removePrefix("+")}${normalize(number)}"

    /** Form shown to the user, e.g. "+44 7911123456". */
    fun formatForDisplay(number: String, callingCode: String): String =
        "+${callingCode.removePrefix("+")} ${normalize(number)}"

    private fun normalize(number: String): String = number.replace(SEPARATORS, "")
}
