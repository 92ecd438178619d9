/*
 * Renders a single-line numeric answer field that keeps its own text buffer beside the caller's
 * Double value. Typed text has commas turned into dots and is parsed, so the caller gets a number
 * or null while the raw text stays on screen. When the value changes from outside, the buffer is
 * replaced by its formatted form.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import me.didit.sdk.models.session.QuestionnaireQuestion
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

@Composable
fun QuestionnaireNumberInput(
    question: QuestionnaireQuestion,
    value: Double?,
    onValueChange: (Double?) -> Unit,
) {
    var isFocused by remember { mutableStateOf(false) }

    // Seeded only once from value, because remember has no key; later value changes reach the
    // buffer only through the effect below.
    var textValue by remember { mutableStateOf(value?.let { formatNumber(it) } ?: "") }

    // Keep the displayed text in sync when the value changes from outside
    LaunchedEffect(value) {
        // Reruns only when value differs from the last one passed in, and skips the write when the
        // buffer already formats to the same text, so typing "2.5" is not rewritten.
        val external = value?.let { formatNumber(it) } ?: ""
        if (external != textValue) {
            textValue = external
        }
    }

    val shape = RoundedCornerShape(ThemeManager.radiusButton)
    // The border is always 1dp and only its colour changes, so gaining focus does not shift the
    // layout.
    val borderColor = if (isFocused) ThemeManager.button1 else Color.Transparent
    val boxModifier = Modifier
        .fillMaxWidth()
        .background(ThemeManager.surface2, shape)
        .border(1.dp, borderColor, shape)
        .padding(
            horizontal = DiditDimensions.spacingMD,
            vertical = DiditDimensions.spacingLG,
        )

    Box(modifier = boxModifier) {
        // Input such as "3,5" is stored as "3.5" and reports 3.5, while text that does not parse,
        // including an empty field, reports null.
        BasicTextField(
            value = textValue,
            onValueChange = { raw ->
                val normalized = raw.replace(",", ".")
                textValue = normalized
                onValueChange(normalized.toDoubleOrNull())
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { isFocused = it.isFocused },
            textStyle = DiditTypography.body.copy(color = ThemeManager.onBackground),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
            singleLine = true,
            cursorBrush = SolidColor(ThemeManager.button1),
            decorationBox = { inner ->
                if (textValue.isEmpty()) {
                    // Shown only while the buffer is empty; a null placeholder shows empty text.
                    Text(
                        text = question.placeholder.orEmpty(),
                        style = DiditTypography.body,
                        color = ThemeManager.secondary.copy(alpha = 0.7f),
                    )
                }
                inner()
            },
        )
    }
}

private fun formatNumber(value: Double): String {
    // Whole numbers drop the fraction, so 4.0 becomes "4" while 4.25 stays "4.25".
    return if (value == value.toLong().toDouble()) value.toLong().toString() else value.toString()
}
