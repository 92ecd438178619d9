/*
 * Renders the email verification step as one Compose screen that switches between an email entry
 * form and a one-time code form, based on the coordinator's showOTPInput value. Each displayed
 * value is collected from a flow on EmailCoordinator, and each user action calls back into it
 * (updateEmail, sendCode, verifyCode, resendCode, goBackToInput, dismissError). The coordinator
 * therefore owns the flow, and the view only reflects it. The typed code is the one piece of state
 * kept locally, and it is cleared before each action that leaves or restarts the code form. Errors
 * appear inline under the email field, but as a modal dialog once the code form is showing.
 */
package me.didit.sdk.features.email.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import me.didit.sdk.R
import me.didit.sdk.features.email.EmailCoordinator
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.OTPCodeInput
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.components.SdkAlertDialog
import me.didit.sdk.ui.components.SecondaryButton
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Main email verification screen with OTP input.
 */
@Composable
internal fun EmailVerificationView(
    coordinator: EmailCoordinator,
    totalFeatures: Int,
    currentFeatureIndex: Int,
    onBack: () -> Unit
) {
    // Each collectAsState subscription recomposes the screen whenever that coordinator value
    // changes. The branches below read these snapshots, so a change such as showOTPInput flipping
    // swaps the whole form on the next frame.
    val email by coordinator.email.collectAsState()
    val showOtpInput by coordinator.showOTPInput.collectAsState()
    val codeSize by coordinator.codeSize.collectAsState()
    val isLoading by coordinator.isLoading.collectAsState()
    val errorMessage by coordinator.errorMessage.collectAsState()
    val countdown by coordinator.countdown.collectAsState()
    val isResendAllowed by coordinator.isResendAllowed.collectAsState()
    val isEmailPreFilled by coordinator.isEmailPreFilled.collectAsState()

    // OTP code state managed locally (not in coordinator)
    var otpCode by remember { mutableStateOf("") }
    // This can be null when no software keyboard controller is available, which is why the Done
    // action calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Show error alert dialog if errorMessage is set and OTP input is showing
    if (errorMessage != null && showOtpInput) {
        // The dialog is composed only while errorMessage is non-null and the code form is showing.
        // Both dismissal routes first wipe the typed code and then call dismissError, so a failed
        // code does not stay in the boxes for the next attempt.
        SdkAlertDialog(
            onDismissRequest = {
                otpCode = ""
                coordinator.dismissError()
            },
            confirmButton = {
                TextButton(onClick = {
                    otpCode = ""
                    coordinator.dismissError()
                }) {
                    Text(
                        text = stringResource(R.string.common_ok),
                        color = ThemeManager.button1
                    )
                }
            },
            title = {
                Text(
                    text = stringResource(R.string.common_error),
                    style = DiditTypography.headline,
                    color = ThemeManager.onBackground
                )
            },
            text = {
                Text(
                    text = errorMessage ?: ""
                )
            }
        )
    }

    // imePadding comes before verticalScroll, so the scrollable area shrinks above an open
    // keyboard instead of being covered by it. The header gets currentFeatureIndex + 1 because the
    // index is zero-based: index 0 with 3 features shows as step 1 of 3.
    ScreenContainer(
        modifier = Modifier
            .imePadding()
            .padding(horizontal = DiditDimensions.spacingXL)
            .verticalScroll(rememberScrollState())
    ) {
        // Header with steps and back button
        FeatureStepsHeader(
            currentStep = currentFeatureIndex + 1,
            totalSteps = totalFeatures,
            onBack = {
                if (showOtpInput) {
                    // On the code form, back returns to the email form instead of leaving the
                    // step. The typed code is wiped first so it does not reappear if the user
                    // comes back to the code form.
                    otpCode = ""
                    coordinator.goBackToInput()
                } else {
                    // Only from the email form does back leave the step, through the caller's
                    // onBack.
                    onBack()
                }
            }
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

        // Title
        Text(
            text = stringResource(R.string.email_title),
            style = DiditTypography.title,
            color = ThemeManager.onBackground
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))

        // Description
        Text(
            text = if (showOtpInput) {
                // The code-form description is formatted with codeSize, so its wording matches the
                // number of boxes OTPCodeInput draws from the same value.
                stringResource(R.string.email_description_enter_code, codeSize)
            } else {
                stringResource(R.string.email_description)
            },
            style = DiditTypography.body,
            color = ThemeManager.secondary
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

        // Content based on state
        if (!showOtpInput) {
            // Email input
            OutlinedTextField(
                value = email,
                onValueChange = { coordinator.updateEmail(it) },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        if (coordinator.isValidEmail()) {
                            // The keyboard Done action hides the keyboard first and sends only
                            // when isValidEmail passes. Otherwise it does nothing and leaves the
                            // field as typed.
                            coordinator.sendCode()
                        }
                    }
                ),
                singleLine = true,
                enabled = !isLoading && !isEmailPreFilled,
                shape = RoundedCornerShape(ThemeManager.radiusButton),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = ThemeManager.onBackground,
                    unfocusedTextColor = ThemeManager.onBackground,
                    focusedBorderColor = ThemeManager.button1,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                    focusedContainerColor = ThemeManager.surface2,
                    unfocusedContainerColor = ThemeManager.surface2,
                    disabledContainerColor = ThemeManager.surface2
                ),
                placeholder = {
                    Text(
                        text = stringResource(R.string.email_placeholder),
                        color = ThemeManager.onBackground
                    )
                },
                trailingIcon = {
                    if (email.isNotEmpty() && !isEmailPreFilled) {
                        // Clearing goes through updateEmail(""), so the coordinator remains the
                        // only owner of the email value. The icon is hidden for a pre-filled
                        // address, matching the field being disabled in that case.
                        IconButton(onClick = { coordinator.updateEmail("") }) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                                tint = ThemeManager.onBackground
                            )
                        }
                    }
                }
            )

            // Error message
            if (errorMessage != null && !showOtpInput) {
                // The error is shown inline only in the email form. In the code form, the same
                // errorMessage is shown by the dialog above instead.
                Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))
                Text(
                    text = errorMessage ?: "",
                    style = DiditTypography.smallCaption,
                    color = Color(0xFFE53E3E)
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // Send Code Button
            val buttonText = when {
                // Label priority is loading, then an active countdown, then the default. For
                // example, with countdown 45 and no request running, the button shows the
                // send-code-in text with the coordinator's formatted remaining time.
                isLoading -> stringResource(R.string.email_sending_code)
                countdown > 0 -> stringResource(R.string.email_send_code_in, coordinator.formattedCountdown())
                else -> stringResource(R.string.email_send_code)
            }

            // The button needs a valid address, no running request and a countdown of 0 or below.
            // For example, a valid email with countdown 10 still yields a disabled button.
            val isEnabled = coordinator.isValidEmail() && !isLoading && countdown <= 0

            PrimaryButton(
                text = buttonText,
                onClick = { coordinator.sendCode() },
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                loading = isLoading
            )
        } else {
            // Email display with an edit button to go back
            Row(
                horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In the code form the address is shown read-only; the edit icon next to it is the
                // way back to change it.
                Text(
                    text = email,
                    style = DiditTypography.bodyMedium,
                    color = ThemeManager.onBackground
                )
                // This has the same effect as back in the header: it clears the typed code and
                // returns to the email form through goBackToInput.
                IconButton(
                    onClick = {
                        otpCode = ""
                        coordinator.goBackToInput()
                    },
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = null,
                        tint = ThemeManager.onBackground,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

            // OTP Input
            OTPCodeInput(
                code = otpCode,
                onCodeChange = { otpCode = it },
                codeLength = codeSize,
                onCodeComplete = { code ->
                    if (!isLoading) {
                        // The code auto-submits as soon as the last box is filled. The call is
                        // skipped while a request is running, so finishing the code during loading
                        // does not start a second verification.
                        coordinator.verifyCode(code)
                    }
                },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.weight(1f))

            // Resend Button
            val resendText = if (isResendAllowed) {
                // isResendAllowed, not countdown, decides both this label and whether the button
                // is enabled.
                stringResource(R.string.email_resend)
            } else {
                // While resend is blocked, the label shows the collected countdown, so it ticks.
                stringResource(R.string.email_resend_in, coordinator.formattedCountdown(countdown))
            }

            // Resend clears the typed code before requesting a new one, so digits meant for the
            // previous code are not left in the boxes.
            SecondaryButton(
                text = resendText,
                onClick = {
                    otpCode = ""
                    coordinator.resendCode()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = isResendAllowed && !isLoading
            )

            // The verify button below is enabled only when the typed code length equals codeSize
            // exactly and nothing is loading. For example, with codeSize 6, five digits keep it
            // disabled. It is the manual path for the same verifyCode call the auto-submit makes.
            Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))

            // Verify Button
            PrimaryButton(
                text = stringResource(R.string.email_verify),
                onClick = { coordinator.verifyCode(otpCode) },
                modifier = Modifier.fillMaxWidth(),
                enabled = otpCode.length == codeSize && !isLoading,
                loading = isLoading
            )
        }

        // The footer and trailing spacing sit after both branches, so PoweredByView is shown in
        // either form.
        Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

        // Powered by
        PoweredByView(
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))
    }
}
