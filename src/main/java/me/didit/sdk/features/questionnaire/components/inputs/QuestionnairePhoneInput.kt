/*
 * Renders a questionnaire phone answer as a tappable country chip (flag, calling code, chevron)
 * beside a single-line phone text field. The composable keeps no copy of the phone value. Every
 * edit and every country choice goes out through onPhoneChange as a copy of the incoming
 * PhoneNumberData, so the caller must pass the updated value back in for anything to change on
 * screen. Only whether the country picker is open is held locally. Picking a country sets
 * countryCode and callingCode together, then closes the picker.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import java.util.Locale

import me.didit.sdk.R
import me.didit.sdk.core.utils.CountryUtils
import me.didit.sdk.features.phone.components.PhoneCountryPicker
import me.didit.sdk.models.session.PhoneNumberData
import me.didit.sdk.models.session.QuestionnaireQuestion
import me.didit.sdk.ui.components.RemoteFlagView
import me.didit.sdk.ui.theme.DiditColors
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * When phone.countryCode or callingCode is empty, the chip shows a US flag and "+1", but these are
 * display fallbacks only: the data stays empty until the user picks a country.
 */
@Composable
internal fun QuestionnairePhoneInput(
    question: QuestionnaireQuestion,
    phone: PhoneNumberData,
    onPhoneChange: (PhoneNumberData) -> Unit,
) {
    // Plain remember keeps the picker flag across recompositions but not across configuration
    // changes, so a rotation closes the picker.
    var showCountryPicker by remember { mutableStateOf(false) }

    // Sizing the row with height(IntrinsicSize.Min) bounds it to its children's intrinsic height,
    // so the chip's fillMaxHeight matches the text field instead of the incoming max height. In
    // the chip, clip comes before background and clickable so the fill and ripple are rounded.
    // Padding comes after clickable so the padded area is also tappable.
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Country selector
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(ThemeManager.radiusButton))
                .background(ThemeManager.surface2)
                .clickable { showCountryPicker = true }
                .padding(horizontal = DiditDimensions.spacingMD, vertical = DiditDimensions.spacingMD)
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Flag
            RemoteFlagView(
                countryCode = phone.countryCode.ifEmpty { "US" },
                size = 24.dp,
            )
            Spacer(modifier = Modifier.width(DiditDimensions.spacingXS))
            // Country calling code
            Text(
                text = "+${phone.callingCode.ifEmpty { "1" }}",
                style = DiditTypography.body,
                color = ThemeManager.onBackground,
            )
            // Chevron
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ThemeManager.secondary,
            )
        }

        // The text field takes weight(1f), so it gets all width left after the chip and this
        // spacer. Typing replaces only the number, keeping the current country and calling code.
        Spacer(modifier = Modifier.width(DiditDimensions.spacingSM))

        // Phone number input
        OutlinedTextField(
            value = phone.number,
            onValueChange = { onPhoneChange(phone.copy(number = it)) },
            modifier = Modifier.weight(1f),
            textStyle = DiditTypography.body.copy(
                color = ThemeManager.onBackground,
            ),
            placeholder = {
                Text(
                    text = question.placeholder
                        ?: stringResource(R.string.questionnaire_placeholder_phone),
                    style = DiditTypography.body,
                    color = DiditColors.gray400,
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
            ),
            singleLine = true,
            shape = RoundedCornerShape(ThemeManager.radiusButton),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = ThemeManager.surface2,
                unfocusedContainerColor = ThemeManager.surface2,
                cursorColor = ThemeManager.button1,
                focusedBorderColor = ThemeManager.button1,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
    }

    // Country picker
    if (showCountryPicker) {
        // getISOCountries yields two-letter codes. The list is rebuilt on each recomposition while
        // the picker is open.
        val countries = Locale.getISOCountries().asList()
        // If alpha2ToCallingCode returns null for a chosen code, the stored callingCode becomes
        // "1" alongside that country. Dismissing only hides the picker and sends no change.
        PhoneCountryPicker(
            countries = countries,
            selectedAlpha2 = phone.countryCode,
            onSelect = { alpha2 ->
                val callingCode = CountryUtils.alpha2ToCallingCode(alpha2) ?: "1"
                onPhoneChange(phone.copy(countryCode = alpha2, callingCode = callingCode))
                showCountryPicker = false
            },
            onDismiss = { showCountryPicker = false },
        )
    }
}
