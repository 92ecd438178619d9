/*
 * Shows a one-time code as a row of digit boxes, with typing handled by a nearly invisible text
 * field. The caller owns the code string: the field filters each edit and reports it through
 * onCodeChange, and the boxes only draw whatever code is passed back in. An effect keyed on code
 * submits once the code reaches codeLength, and refocuses the field when a full code is cleared.
 * One FocusRequester is shared by the field, both effects and the row's click handler, so any of
 * them can bring the keyboard back.
 */
package me.didit.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.ThemeManager

/**
 * OTP code input
 * - codeLength input boxes (6 by default)
 * - Optional autofocus on launch
 * - Auto-submit when all digits are entered
 */
@Composable
fun OTPCodeInput(
    code: String,
    onCodeChange: (String) -> Unit,
    codeLength: Int = 6,
    onCodeComplete: ((String) -> Unit)? = null,
    autoFocus: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Track previous code length to detect resend
    val previousCodeLength = remember { mutableIntStateOf(code.length) }

    // Request focus on launch
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            // Waits 300 ms before asking for focus. Any exception from requesting focus or showing
            // the keyboard is swallowed, so a failure only leaves the field unfocused.
            delay(300)
            try {
                focusRequester.requestFocus()
                keyboardController?.show()
            } catch (_: Exception) { }
        }
    }

    // Handle resend (code cleared) - refocus the input
    LaunchedEffect(code) {
        // Detect resend: code was complete and now is empty
        if (code.isEmpty() && previousCodeLength.intValue == codeLength) {
            // This branch runs only when the code goes from full to empty. With codeLength 6, a
            // change from "123456" to "" refocuses the field, but clearing "123" does not.
            delay(100)
            try {
                focusRequester.requestFocus()
                keyboardController?.show()
            } catch (_: Exception) { }
        }

        // Auto-submit when complete
        if (code.length == codeLength) {
            // Fires once per distinct full code, because the effect reruns only when code changes.
            // Typing "12345" and then "6" calls onCodeComplete once, with "123456".
            onCodeComplete?.invoke(code)
        }

        // Updated after both checks, so the resend test on the next run compares against the value
        // before that change.
        previousCodeLength.intValue = code.length
    }

    Box(modifier = modifier) {
        // Nearly invisible field that receives the keyboard input
        BasicTextField(
            value = code,
            onValueChange = { newValue ->
                val filtered = newValue.filter { it.isDigit() }.take(codeLength)
                if (filtered != code) {
                    // Drops non-digits and cuts the result to codeLength, so pasting "12-34 5678"
                    // with length 6 gives "123456". An edit that filters back to the current code,
                    // such as typing a letter, makes no callback.
                    onCodeChange(filtered)
                }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .size(1.dp)
                .alpha(0.01f),
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable {
                try {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                } catch (_: Exception) { }
            }
        ) {
            repeat(codeLength) { index ->
                val char = code.getOrNull(index)
                // The active box is the first empty slot: with code "123", index 3 is active. Once
                // the code is full, no box is active.
                val isActive = code.length == index

                DigitBox(
                    digit = char,
                    isActive = isActive,
                    isFocused = true
                )
            }
        }
    }
}

/**
 * Draws one slot. Its border and content depend only on whether it holds a digit and whether it is
 * the active slot.
 */
@Composable
private fun DigitBox(
    digit: Char?,
    isActive: Boolean,
    isFocused: Boolean,
) {
    // The active slot gets a 2 dp border in button1, and every other slot gets a 1 dp border in
    // surface2.
    val borderColor = if (isActive && isFocused) {
        ThemeManager.button1
    } else {
        ThemeManager.surface2
    }

    Box(
        modifier = Modifier
            .size(width = 44.dp, height = 52.dp)
            .background(
                color = ThemeManager.background,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = if (isActive && isFocused) 2.dp else 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // A filled slot shows its digit. An empty active slot shows a cursor bar, and any other
        // empty slot stays blank.
        if (digit != null) {
            Text(
                text = digit.toString(),
                color = ThemeManager.onBackground,
                style = TextStyle(
                    fontSize = 27.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace
                )
            )
        } else if (isActive && isFocused) {
            // Cursor
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(24.dp)
                    .background(ThemeManager.button1)
            )
        }
    }
}
