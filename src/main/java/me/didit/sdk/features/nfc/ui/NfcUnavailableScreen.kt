/*
 * Shows a screen saying NFC reading is not available and, when allowSkip is true, asks the backend
 * to skip the NFC step. A LaunchedEffect keyed on a request counter makes the skip call when the
 * screen first appears and again each time the button raises the counter. On success, the session
 * step data is merged with the response and onComplete receives the next step. On failure, an
 * error banner shows the message. The effect and the UI share isSkipping and skipError: isSkipping
 * hides the button and shows a spinner, and skipError drives the banner.
 */
package me.didit.sdk.features.nfc.ui

import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.nfc.NfcApiClient
import me.didit.sdk.models.NextStep
import me.didit.sdk.models.NextStepResponse
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * NFC Unavailable Screen — tells the user that NFC is not supported.
 * Displays message and Skip button (if allowSkip is true).
 *
 * Manages its own skip state — calls NfcApiClient.skipNfc() and transitions on success.
 */
@Composable
fun NfcUnavailableScreen(
    currentFeatureIndex: Int,
    totalFeatures: Int,
    allowSkip: Boolean,
    onClose: (() -> Unit)? = null,
    onComplete: (NextStep) -> Unit
) {
    // State management
    var isSkipping by remember { mutableStateOf(false) }
    // Null means no banner. Otherwise it holds the exception's message, or "Skip failed" when that
    // message is null.
    var skipError by remember { mutableStateOf<String?>(null) }
    // Only used as the effect key. It starts at 0, so the first run happens on entry, and each tap
    // bumps it (0 to 1, then 1 to 2), which cancels and relaunches the effect.
    var skipRequests by remember { mutableStateOf(0) }

    // Auto-skip when skipping is allowed
    LaunchedEffect(skipRequests) {
        // The effect is keyed on skipRequests, so it runs when the screen enters composition and
        // again on each tap of the skip button; later changes to allowSkip do not restart it.
        if (allowSkip) {
            // Set before the network call so the spinner appears and the bottom button is removed
            // while the request runs. This matters for the automatic run, which does not go
            // through the button.
            isSkipping = true
            skipError = null
            try {
                val sdk = DiditSdk
                // A missing token or context throws into the catch below, so the user sees "No
                // session token" or "No application context" in the banner.
                val token = sdk.sessionToken ?: throw Exception("No session token")
                val ctx = sdk.applicationContext ?: throw Exception("No application context")
                val response = NfcApiClient.skipNfc(token, ctx)
                // Session data is merged before onComplete so whatever handles the next step reads
                // the updated data.
                updateSessionFromResponse(response)
                // Cleared before handing off, in case the caller keeps this screen composed after
                // onComplete.
                isSkipping = false
                onComplete(response.nextStepEnum)
            } catch (e: Exception) {
                isSkipping = false
                // Setting this together with isSkipping = false shows the banner and brings the
                // button back, so a retry is only possible after a failure.
                skipError = e.message ?: "Skip failed"
                // Logging only happens when SdkLogger.isEnabled is true. The error still reaches
                // the UI through skipError either way.
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[NfcUnavailableScreen] Auto-skip failed: ${e.message}")
            }
        }
    }

    ScreenContainer {
        // The index is zero-based and the header is one-based: currentFeatureIndex 0 with
        // totalFeatures 3 shows step 1 of 3.
        FeatureStepsHeader(
            currentStep = currentFeatureIndex + 1,
            totalSteps = totalFeatures,
            onClose = onClose
        )

        // This spacer and the one after the column have equal weight 1f, so they split the free
        // height evenly and centre the message vertically between the header and the bottom area.
        Spacer(modifier = Modifier.weight(1f))

        // Center content
        Column(
            modifier = Modifier.padding(DiditDimensions.spacingLG),
            verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingXL),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon
            Text("\uD83D\uDCF1", fontSize = 48.sp, textAlign = TextAlign.Center)

            // Title
            Text(
                text = stringResource(R.string.nfc_not_supported_title),
                style = DiditTypography.title,
                color = ThemeManager.onBackground,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )

            // Description
            Text(
                text = stringResource(R.string.nfc_not_supported_description),
                style = DiditTypography.body,
                color = ThemeManager.onBackground.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )

            // Skip error banner
            if (skipError != null) {
                // The banner is tinted red at 10% alpha behind the warning icon and the text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color.Red.copy(alpha = 0.1f),
                            RoundedCornerShape(DiditDimensions.radiusMedium)
                        )
                        .padding(DiditDimensions.spacingMD),
                    horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Warning,
                        contentDescription = null,
                        tint = Color.Red
                    )
                    // The `!!` relies on the enclosing null check, because a property delegated
                    // through `by` cannot be smart-cast.
                    Text(
                        text = skipError!!,
                        style = DiditTypography.body,
                        color = Color.Red
                    )
                }
            }

            // Skip loading indicator
            if (isSkipping) {
                // Shown for the whole time isSkipping is true, including the automatic run on
                // entry.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        color = ThemeManager.button1,
                        strokeWidth = 2.dp,
                        modifier = Modifier.size(20.dp)
                    )
                    Text(
                        text = stringResource(R.string.upload_processing),
                        style = DiditTypography.body,
                        color = ThemeManager.onBackground.copy(alpha = 0.6f)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // Skip button (bottom)
        if (allowSkip && !isSkipping) {
            // The block is left out entirely while a request is in flight, so its spacing and the
            // PoweredByView disappear along with the button.
            Column(
                modifier = Modifier.padding(DiditDimensions.spacingLG),
                verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
            ) {
                // The click sets isSkipping first so the button leaves on the next recomposition,
                // then bumps skipRequests, which restarts the effect above.
                PrimaryButton(
                    text = stringResource(R.string.nfc_skip),
                    onClick = {
                        isSkipping = true
                        skipError = null
                        skipRequests++
                    },
                    enabled = !isSkipping
                )
                PoweredByView()
            }
        }
    }

    // Restarts whenever the skip state changes
    LaunchedEffect(isSkipping, skipError) {
        if (isSkipping) {
            skipError
        }
    }

}

/**
 * Merges the skip response into the stored session step data through NextStepResponse.applyTo and
 * stores the result back on DiditSdk.
 */
private fun updateSessionFromResponse(response: NextStepResponse) {
    val sdk = DiditSdk
    // With no current session step data, nothing is stored. The caller still goes on to call
    // onComplete.
    val current = sdk.sessionStepData ?: return
    val updated = response.applyTo(current)
    sdk.updateSessionStepData(updated)
}
