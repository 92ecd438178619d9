/*
 * Renders the phone verification step in Compose from the state held by a PhoneCoordinator. The
 * screen collects the coordinator's state flows and recomposes whenever one changes. It has two
 * phases, chosen by showOTPInput: number entry (country chip, number field, send button, optional
 * channel switch) and code entry (OTP boxes, resend, verify). Every user action is forwarded to a
 * coordinator method. Local state holds only the typed code and whether the country picker or
 * channel selector is open.
 */
package me.didit.sdk.features.phone.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.utils.CountryUtils
import me.didit.sdk.features.phone.PhoneCoordinator
import me.didit.sdk.features.phone.components.ChannelSelector
import me.didit.sdk.features.phone.components.PhoneCountryPicker
import me.didit.sdk.features.phone.components.channelIconRes
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.OTPCodeInput
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.RemoteFlagView
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.components.SdkAlertDialog
import me.didit.sdk.ui.components.SecondaryButton
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * The header shows currentFeatureIndex as a one-based step, so index 0 with totalFeatures 3 reads
 * as step 1 of 3. onBack is called only when back is pressed during the number-entry phase.
 */
@Composable
public fun PhoneVerificationView(
  coordinator: PhoneCoordinator,
  totalFeatures: Int,
  currentFeatureIndex: Int,
  onBack: () -> Unit,
) {
  // Each collectAsState subscribes to a coordinator StateFlow, so a change from a send, verify or
  // countdown tick triggers recomposition without any callback wiring.
  val phoneNumber by coordinator.phoneNumber.collectAsState()
  val countryCallingCode by coordinator.countryCallingCode.collectAsState()
  val countryAlpha2Code by coordinator.countryAlpha2Code.collectAsState()
  val selectedChannel by coordinator.selectedChannel.collectAsState()
  val availableChannels by coordinator.availableChannels.collectAsState()
  val showOTPInput by coordinator.showOTPInput.collectAsState()
  val codeSize by coordinator.codeSize.collectAsState()
  val isSendingCode by coordinator.isSendingCode.collectAsState()
  val isVerifyingCode by coordinator.isVerifyingCode.collectAsState()
  val errorMessage by coordinator.errorMessage.collectAsState()
  val countdown by coordinator.countdown.collectAsState()
  val canResend by coordinator.canResend.collectAsState()
  val isPhonePreFilled by coordinator.isPhonePreFilled.collectAsState()

  // The typed code lives here rather than in the coordinator. Each path that leaves or restarts
  // code entry therefore resets it to "" by hand: back, edit, resend and error dismissal.
  var otpCode by remember { mutableStateOf("") }
  var showCountryPicker by remember { mutableStateOf(false) }
  var showChannelSelector by remember { mutableStateOf(false) }
  val keyboardController = LocalSoftwareKeyboardController.current

  // The session step data is read once when this screen enters composition. Because data never
  // changes afterwards, the remember(data) key below also computes the country list only once.
  val data = remember { DiditSdk.sessionStepData }
  // Restricted country list when the session limits phone countries, otherwise every known country
  val countryCodes = remember(data) {
    val allowed = data?.phoneAllowedChannels
    if (allowed != null && allowed.hasCountryRestrictions) {
      allowed.allowedCountryCodes()
    } else {
      // Without a restriction, the picker lists every country that has a calling code. Only the
      // first element of each (code, name, calling code) triple is passed on, as the picker's
      // country codes. The Java hands the triples over under their mirror name, hence the cast.
      CountryUtils.getAllCountriesWithCallingCodes().map { (it as Any as Triple<*, *, *>).first as String }
    }
  }

  // In the code phase an error appears as a modal dialog, while in the entry phase it is shown
  // inline under the number field. Dismissing the dialog clears the typed code so the user starts
  // a fresh attempt.
  if (errorMessage != null && showOTPInput) {
    SdkAlertDialog(
      onDismissRequest = { otpCode = ""; coordinator.dismissError() },
      confirmButton = { TextButton(onClick = { otpCode = ""; coordinator.dismissError() }) { Text(text = stringResource(android.R.string.ok)) } },
      title = { Text(text = stringResource(android.R.string.dialog_alert_title)) },
      text = { Text(errorMessage ?: "") }
    )
  }

  // Picking a country goes straight to selectCountry. The picker closes itself through onDismiss,
  // which is the only place showCountryPicker is reset.
  if (showCountryPicker) {
    PhoneCountryPicker(
      countries = countryCodes,
      selectedAlpha2 = countryAlpha2Code,
      onSelect = { coordinator.selectCountry(it) },
      onDismiss = { showCountryPicker = false }
    )
  }

  // The channel choice is written to the coordinator, so selectedChannel, and with it the send
  // label and icon, update on the next recomposition.
  if (showChannelSelector) {
    ChannelSelector(
      channels = availableChannels,
      selectedChannel = selectedChannel,
      onSelectChannel = { coordinator.selectChannel(it) },
      onDismiss = { showChannelSelector = false }
    )
  }

  ScreenContainer(
    modifier = Modifier
      .imePadding()
      .padding(horizontal = DiditDimensions.spacingXL)
      .verticalScroll(rememberScrollState())
  ) {

    // During code entry, back returns to number entry and clears the code instead of leaving the
    // step. Only in the entry phase does it call the caller's onBack.
    FeatureStepsHeader(
      currentStep = currentFeatureIndex + 1,
      totalSteps = totalFeatures,
      onBack = { if (showOTPInput) { otpCode = ""; coordinator.goBackToInput() } else onBack() }
    )

    Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

    Text(text = stringResource(R.string.phone_title), color = ThemeManager.onBackground, style = DiditTypography.title)
    Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))
    // The code-phase description is formatted with codeSize, so a 6-digit code yields text built
    // from 6.
    val descText = if (showOTPInput) stringResource(R.string.phone_description_enter_code, codeSize) else stringResource(R.string.phone_description)
    Text(text = descText, color = ThemeManager.secondary, style = DiditTypography.body)

    Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

    if (!showOTPInput) {
      Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM)
      ) {
        // A pre-filled number locks both the country chip and the number field. Both are also
        // locked while a send is in progress, so the number cannot change mid-request.
        val isCountryEditable = !isSendingCode && !isPhonePreFilled
        Row(
          modifier = Modifier
            .fillMaxHeight()
            .background(ThemeManager.surface2, RoundedCornerShape(ThemeManager.radiusButton))
            .clickable(enabled = isCountryEditable) { showCountryPicker = true }
            .padding(horizontal = DiditDimensions.spacingLG),
          horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The flag is looked up by the lowercase alpha-2 code, so "US" becomes "us".
          RemoteFlagView(countryAlpha2Code.lowercase(), modifier = Modifier.size(24.dp))
          Text(text = "+$countryCallingCode", color = ThemeManager.onBackground, style = DiditTypography.body)
          Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = "Select country",
            modifier = Modifier.size(17.dp),
            tint = ThemeManager.secondary
          )
        }
        val isPhoneEditable = !isSendingCode && !isPhonePreFilled
        // Each keystroke goes to updatePhoneNumber and the field shows the coordinator's value
        // back. Any normalisation the coordinator applies is reflected immediately. The keyboard
        // Done action hides the keyboard and sends only when isValidPhone holds.
        TextField(
          value = phoneNumber,
          onValueChange = { coordinator.updatePhoneNumber(it) },
          modifier = Modifier.weight(1f),
          enabled = isPhoneEditable,
          placeholder = { Text(text = "Phone number") },
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
          keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            if (coordinator.isValidPhone) coordinator.sendCode()
          }),
          singleLine = true,
          shape = RoundedCornerShape(ThemeManager.radiusButton),
          colors = TextFieldDefaults.colors(
            focusedTextColor = ThemeManager.onBackground,
            unfocusedTextColor = ThemeManager.onBackground,
            focusedContainerColor = ThemeManager.surface2,
            unfocusedContainerColor = ThemeManager.surface2,
            disabledContainerColor = ThemeManager.surface2,
            focusedIndicatorColor = ThemeManager.button1,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
          )
        )
      }

      // This condition repeats !showOTPInput inside the entry branch. Entry-phase errors appear
      // here in red small text rather than in a dialog.
      if (errorMessage != null && !showOTPInput) {
        Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))
        Text(text = errorMessage ?: "", color = Color(0xFFE53E3E), style = DiditTypography.smallCaption)
      }

      Spacer(modifier = Modifier.weight(1f))

      // Sending needs a valid number, no send in flight and an expired countdown. With countdown
      // 30 the button stays disabled; at 0 or below it becomes available.
      val canSend = coordinator.isValidPhone && !isSendingCode && countdown <= 0
      // The label is chosen in priority order: "sending" while a request runs, then the wait label
      // with the channel name and formatted countdown, then the plain send label with the channel
      // name.
      val sendText = if (isSendingCode) {
        stringResource(R.string.phone_sending_code)
      } else if (countdown > 0) {
        stringResource(R.string.phone_send_code_in, selectedChannel.displayName, coordinator.formattedCountdown())
      } else {
        stringResource(R.string.phone_send_code, selectedChannel.displayName)
      }
      // The disabled colours equal the enabled ones, so the 0.5 alpha is the only visual sign that
      // sending is unavailable.
      Button(
        onClick = { coordinator.sendCode() },
        modifier = Modifier
          .fillMaxWidth()
          .height(DiditDimensions.buttonHeight)
          .alpha(if (canSend) 1f else 0.5f),
        enabled = canSend && !isSendingCode,
        shape = RoundedCornerShape(ThemeManager.radiusButton),
        colors = ButtonDefaults.buttonColors(
          containerColor = ThemeManager.button1,
          contentColor = ThemeManager.buttonText1,
          disabledContainerColor = ThemeManager.button1,
          disabledContentColor = ThemeManager.buttonText1
        )
      ) {
        // While sending, a spinner replaces both the channel icon and the label inside the button.
        if (isSendingCode) {
          CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = ThemeManager.buttonText1,
            strokeWidth = 2.5.dp
          )
        } else {
          Icon(
            painter = painterResource(channelIconRes(selectedChannel)),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ThemeManager.buttonText1
          )
          Spacer(modifier = Modifier.width(DiditDimensions.spacingSM))
          Text(text = sendText, style = DiditTypography.button)
        }
      }

      // The switch-method button appears only when at least two channels are available. It is
      // disabled during a send so the channel cannot change under an active request.
      if (availableChannels.size > 1) {
        Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))
        SecondaryButton(
          text = stringResource(R.string.phone_choose_another_method),
          onClick = { showChannelSelector = true },
          modifier = Modifier.fillMaxWidth(),
          enabled = !isSendingCode
        )
      }
    } else {
      // The code phase shows the number as formatted by the coordinator. The edit icon beside it
      // behaves like back: it clears the code and returns to number entry.
      Row(
        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = coordinator.formatPhoneForDisplay(),
          color = ThemeManager.onBackground,
          style = DiditTypography.bodyMedium
        )
        IconButton(
          onClick = { otpCode = ""; coordinator.goBackToInput() },
          modifier = Modifier.size(24.dp)
        ) {
          Icon(imageVector = Icons.Default.Edit, contentDescription = null)
        }
      }

      Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

      // The input calls onCodeComplete once a full code is entered and verifies automatically.
      // That call is skipped while a verification is already running, which avoids sending a
      // second request for the same code.
      OTPCodeInput(
        code = otpCode,
        onCodeChange = { otpCode = it },
        codeLength = codeSize,
        onCodeComplete = { if (!isVerifyingCode) coordinator.verifyCode(it) },
        modifier = Modifier.align(Alignment.CenterHorizontally)
      )

      Spacer(modifier = Modifier.weight(1f))

      // Until a resend is allowed, the label shows the collected countdown as formatted by the
      // coordinator, so it ticks.
      val resendText = if (canResend) stringResource(R.string.phone_resend) else stringResource(R.string.phone_resend_in, coordinator.formattedCountdown(countdown))
      // Resend clears the typed code before asking the coordinator for a new one. It is enabled
      // only when canResend holds and no verification is running.
      SecondaryButton(
        text = resendText,
        onClick = { otpCode = ""; coordinator.resendCode() },
        modifier = Modifier.fillMaxWidth(),
        enabled = canResend && !isVerifyingCode
      )

      Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))

      // This is the manual verify path. It is enabled only when the typed length equals codeSize,
      // for example 6 of 6, and no verification is in flight. isVerifyingCode is passed as the
      // final argument.
      PrimaryButton(
        stringResource(R.string.phone_verify),
        { coordinator.verifyCode(otpCode) },
        Modifier.fillMaxWidth(),
        otpCode.length == codeSize && !isVerifyingCode,
        isVerifyingCode
      )
    }

    // The footer and its spacing follow both phases, so they sit at the end of the scrollable
    // content either way.
    Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))
    PoweredByView(modifier = Modifier.fillMaxWidth())
    Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))
  }
}
