/*
 * Renders an address form as a stateless Compose input: the caller owns the AddressData and gets a
 * new copy back on every edit. QuestionnaireAddressInput stacks labeled text fields for street,
 * extra info, city and state (side by side) and postal code, then adds a country picker. Each
 * field's callback copies the current address with one property replaced and hands it to
 * onAddressChange. The private AddressField draws the caption label, an optional marker and a
 * themed single-line TextField. The question is used only by the country picker.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import me.didit.sdk.R
import me.didit.sdk.models.session.AddressData
import me.didit.sdk.models.session.QuestionnaireQuestion
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Nothing is held in local state, so a field only shows new text after the caller recomposes with
 * the AddressData it received. Each lambda copies the address captured in this composition, so if
 * the caller drops an update, the next edit starts again from the old values.
 */
@Composable
fun QuestionnaireAddressInput(
    question: QuestionnaireQuestion,
    address: AddressData,
    onAddressChange: (AddressData) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Street
        AddressField(
            label = stringResource(R.string.questionnaire_address_street),
            value = address.street,
            onValueChange = { onAddressChange(address.copy(street = it)) },
            placeholder = stringResource(R.string.questionnaire_address_street)
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))

        // Street extra info, optional
        AddressField(
            label = stringResource(R.string.questionnaire_address_street_extra),
            value = address.streetExtraInfo,
            onValueChange = { onAddressChange(address.copy(streetExtraInfo = it)) },
            placeholder = stringResource(R.string.questionnaire_address_street_extra),
            isOptional = true
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))

        // City and State row
        Row(modifier = Modifier.fillMaxWidth()) {
            // City and state both get weight 1f, so they split the width left after the fixed
            // spacer equally; for example, a 300dp row with a 20dp spacer gives each 140dp.
            Column(modifier = Modifier.weight(1f)) {
                AddressField(
                    label = stringResource(R.string.questionnaire_address_city),
                    value = address.city,
                    onValueChange = { onAddressChange(address.copy(city = it)) },
                    placeholder = stringResource(R.string.questionnaire_address_city)
                )
            }

            Spacer(modifier = Modifier.width(DiditDimensions.spacingMD))

            Column(modifier = Modifier.weight(1f)) {
                AddressField(
                    label = stringResource(R.string.questionnaire_address_state),
                    value = address.state,
                    onValueChange = { onAddressChange(address.copy(state = it)) },
                    placeholder = stringResource(R.string.questionnaire_address_state)
                )
            }
        }

        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))

        // Postal code
        AddressField(
            label = stringResource(R.string.questionnaire_address_postal_code),
            value = address.postalCode,
            onValueChange = { onAddressChange(address.copy(postalCode = it)) },
            placeholder = stringResource(R.string.questionnaire_address_postal_code),
            keyboardType = KeyboardType.Text
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))

        // Country
        Column {
            // The country caption is drawn here rather than through AddressField because the
            // picker is a different control. It repeats AddressField's caption style and 4dp gap
            // so it lines up with the text fields above.
            Text(
                text = stringResource(R.string.questionnaire_address_country),
                style = DiditTypography.caption,
                color = ThemeManager.surface1
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The whole question is passed to the picker, and the value it reports replaces only
            // country in a copy of the current address.
            QuestionnaireCountrySelect(
                question = question,
                selectedValue = address.country,
                onValueChange = { onAddressChange(address.copy(country = it)) }
            )
        }
    }
}

/**
 * The modifier applies to the outer Column only. The TextField inside always fills that column's
 * width.
 */
@Composable
private fun AddressField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    isOptional: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    Column(modifier = modifier) {
        Row {
            Text(
                text = label,
                style = DiditTypography.caption,
                color = ThemeManager.surface1
            )
            // The suffix is a separate Text at 60% of the label color's alpha, so the label keeps
            // full color. Marking a field optional changes only its look, since nothing here
            // checks whether fields are filled.
            if (isOptional) {
                Text(
                    text = " (optional)",
                    style = DiditTypography.caption,
                    color = ThemeManager.surface1.copy(alpha = 0.6f)
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // singleLine keeps each value on one line. The container color is the same in both focus
        // states, and the unfocused indicator is transparent, so only the focused field shows an
        // underline, drawn in button1 to match the cursor.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = DiditTypography.body.copy(color = ThemeManager.onBackground),
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType
            ),
            placeholder = {
                Text(
                    text = placeholder,
                    style = DiditTypography.body,
                    color = ThemeManager.secondary.copy(alpha = 0.7f)
                )
            },
            shape = RoundedCornerShape(ThemeManager.radiusButton),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = ThemeManager.surface2,
                unfocusedContainerColor = ThemeManager.surface2,
                cursorColor = ThemeManager.button1,
                focusedIndicatorColor = ThemeManager.button1,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}
