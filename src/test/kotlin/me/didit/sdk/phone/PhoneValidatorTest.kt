/*
 * Checks PhoneValidator against a table of number and country-code pairs, then checks that the API
 * and display formatters strip separators from the same national number.
 */
package me.didit.sdk.phone

import me.didit.sdk.core.utils.PhoneValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A Robolectric test like the others: a plain JUnit test run first in the same JVM breaks android.os.Build for them.
@RunWith(RobolectricTestRunner::class)
class PhoneValidatorTest {

    @Test
    fun validate_takesSeparatedDigitsOfAtLeastFour_withinTheFifteenOfE164() {
        // Each key pairs a national number with a country code, given with or without a leading
        // plus. Four digits pass and three fail. Under code 49, 13 digits pass (13 + 2 = 15) and
        // 14 fail (16). A letter in the number, a leading plus in the number, or an empty,
        // four-digit or non-numeric code fails.
        val cases = mapOf(
            ("7911 123456" to "44") to true,
            ("(030) 123-45.67" to "+49") to true,
            ("1234" to "49") to true,
            ("123" to "49") to false,
            ("" to "49") to false,
            ("151 12a4567" to "49") to false,
            ("+4915112345678" to "49") to false,
            ("1234567890123" to "49") to true,
            ("12345678901234" to "49") to false,
            ("15112345678" to "") to false,
            ("15112345678" to "1234") to false,
            ("15112345678" to "4a") to false,
        )
        // The pair's text is the assertion message, so a failure names its case.
        cases.forEach { (input, expected) ->
            assertEquals(input.toString(), expected, PhoneValidator.validate(input.first, input.second))
        }
    }

    @Test
    fun format_dropsSeparators_forTheApiAndTheScreen() {
        // Both accepted code forms give the same API string, while the display form keeps one
        // space between code and number.
        assertEquals("+4915112345678", PhoneValidator.formatForAPI("151 1234-5678", "49"))
        assertEquals("+4915112345678", PhoneValidator.formatForAPI("(151) 1234.5678", "+49"))
        assertEquals("+49 15112345678", PhoneValidator.formatForDisplay("151 1234-5678", "49"))
    }
}
