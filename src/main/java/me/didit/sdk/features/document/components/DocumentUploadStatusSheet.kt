/*
 * Shows an upload result as a dimmed, full-screen overlay with a rounded panel anchored to the
 * bottom edge. The caller passes an UploadStatusState; DocumentUploadStatusSheet picks one private
 * content composable for it and forwards the matching callbacks. Uploading and Processing show a
 * spinner. Success calls onComplete by itself after a delay. NeedBack and the two error states
 * wait for a button tap. The DocumentSide argument sets the error title and which side the retry
 * button names, but onRetry is the same callback for both sides.
 */
package me.didit.sdk.features.document.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import me.didit.sdk.R
import me.didit.sdk.features.document.upload.UploadStatusState
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.RemoteFlagView
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Bottom sheet overlay showing upload status.
 */
@Composable
public fun DocumentUploadStatusSheet(
    state: UploadStatusState,
    side: DocumentSide,
    onRetry: () -> Unit,
    onScanBack: () -> Unit,
    onComplete: (currentStep: SessionCurrentStep?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet is shown for every state except Idle. The slide offsets return the full measured
    // height, so the sheet enters from, and leaves to, just below its final spot: a 400 px tall
    // sheet starts 400 px lower.
    AnimatedVisibility(
        visible = state != UploadStatusState.Idle,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
    ) {
        // A click handler with no indication takes every tap on the scrim without a ripple, so
        // touches don't reach the UI underneath while the sheet is up. The interaction source is
        // remembered so it stays the same across recompositions.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.8f))
                .clickable(
                    interactionSource = remember { androidx.compose.foundation.interaction.MutableInteractionSource() },
                    indication = null
                ) {},
        ) {
            // Clip comes before background so the fill follows the rounded top corners.
            // navigationBarsPadding keeps the buttons above the system navigation bar.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color(0xFF2C2C2E).copy(alpha = 0.98f))
                    .navigationBarsPadding()
                    .padding(DiditDimensions.spacingXL),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Idle is listed only to make the when exhaustive. Each other branch maps to one
                // content composable, and only the data-carrying states pass their fields along.
                when (state) {
                    is UploadStatusState.Idle -> { /* Never shown for Idle */ }

                    is UploadStatusState.Uploading -> {
                        // Uploading and Processing share one layout and differ only in the label.
                        LoadingContent(text = stringResource(R.string.upload_uploading))
                    }

                    is UploadStatusState.Processing -> {
                        LoadingContent(text = stringResource(R.string.upload_processing))
                    }

                    is UploadStatusState.Success -> {
                        // Only the next step reaches the success view. It hands that step back
                        // through onComplete, so the caller learns where to go next without
                        // reading the state again.
                        SuccessContent(
                            nextStep = state.nextStep,
                            onComplete = onComplete,
                        )
                    }

                    is UploadStatusState.NeedBack -> {
                        // The only path that calls onScanBack.
                        NeedBackContent(onScanBack = onScanBack)
                    }

                    is UploadStatusState.Error -> {
                        // The side comes from the sheet's argument, not from the state, so the
                        // same error shows a different title and button label for front and back.
                        ErrorContent(
                            message = state.message,
                            side = side,
                            onRetry = onRetry,
                        )
                    }

                    is UploadStatusState.DocumentNotAllowedError -> {
                        // The detected type and country are shown to the user, along with the
                        // side, before retrying.
                        DocumentNotAllowedContent(
                            message = state.message,
                            documentType = state.documentType,
                            countryCode = state.countryCode,
                            side = side,
                            onRetry = onRetry,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Loading state shown during upload and processing.
 */
@Composable
private fun LoadingContent(text: String) {
    Column(
        modifier = Modifier
            .padding(vertical = DiditDimensions.spacingXL),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingLG),
    ) {
        // No progress value is passed, so the indicator spins with no end.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = ThemeManager.button1,
            strokeWidth = 4.dp,
        )

        Text(
            text = text,
            style = DiditTypography.body,
            color = Color.White,
        )
    }
}

/**
 * Success state shown after successful verification.
 */
@Composable
private fun SuccessContent(
    nextStep: SessionCurrentStep?,
    onComplete: (currentStep: SessionCurrentStep?) -> Unit,
) {
    // These locals are what the effect lambda captures when it launches.
    val currentNextStep = nextStep
    val currentOnComplete = onComplete

    // Auto-dismiss after 1.5s
    LaunchedEffect(currentNextStep) {
        delay(1500)
        // The effect is keyed only on nextStep. A new nextStep cancels the pending delay and
        // starts a fresh 1500 ms wait. A new onComplete lambda alone does not restart it, so the
        // captured one is called. If the state leaves Success before the delay ends, the coroutine
        // is cancelled and onComplete is never called.
        currentOnComplete(currentNextStep)
    }
    Column(
        modifier = Modifier
            .padding(vertical = DiditDimensions.spacingXL),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingLG),
    ) {
        // Success circle
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(ThemeManager.button1),
            contentAlignment = Alignment.Center,
        ) {
            // The check icon is decorative, so contentDescription is null and the headline below
            // carries the meaning.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Color.White,
            )
        }

        // Unlike the error views, there is no button here. Leaving depends wholly on the timed
        // call above.
        Text(
            text = stringResource(R.string.upload_document_verified),
            style = DiditTypography.headline,
            color = Color.White,
        )

        Text(
            text = stringResource(R.string.upload_continuing_automatically),
            style = DiditTypography.caption,
            color = Color.White.copy(alpha = 0.7f),
        )
    }
}

/**
 * State shown when front side is stored but back side is still needed.
 */
@Composable
private fun NeedBackContent(
    onScanBack: () -> Unit,
) {
    // This layout matches the success check, but with a button instead of auto-dismiss, so the
    // user starts the back scan.
    Column(
        modifier = Modifier
            .padding(vertical = DiditDimensions.spacingLG),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingLG),
    ) {
        // Success circle
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(ThemeManager.button1),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Color.White,
            )
        }

        Text(
            text = stringResource(R.string.upload_front_side_verified),
            style = DiditTypography.headline,
            color = Color.White,
        )

        Text(
            text = stringResource(R.string.upload_scan_back_side),
            style = DiditTypography.body,
            color = Color.White.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
        )

        // This adds to the column's spacedBy gaps. The space between the hint and the button is
        // spacingLG + spacingMD + spacingLG.
        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))

        // onScanBack is passed straight through, with no wrapping.
        PrimaryButton(
            text = stringResource(R.string.upload_scan_back),
            onClick = onScanBack,
        )
    }
}

/**
 * Error state shown when upload or processing fails.
 */
@Composable
private fun ErrorContent(
    message: String,
    side: DocumentSide,
    onRetry: () -> Unit,
) {
    // The error layout uses a red-tinted circle and a red warning icon. This sets it apart from
    // the themed success circle.
    Column(
        modifier = Modifier
            .padding(vertical = DiditDimensions.spacingLG),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingLG),
    ) {
        // Error circle with red icon
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color.Red.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Red,
            )
        }

        // Title naming the scanned side
        Text(
            text = side.label,
            style = DiditTypography.headline,
            color = Color.White,
        )

        // Only an empty string falls back to the generic text. A message of spaces is not empty,
        // so it is shown as is and looks blank.
        val displayMessage = message.ifEmpty {
            stringResource(R.string.upload_error_unknown)
        }

        // Error message
        Text(
            text = displayMessage,
            style = DiditTypography.body,
            color = Color.White.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
        )

        // This gives the same extra gap before the button as in the back-side prompt.
        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))

        // Retry button
        PrimaryButton(
            text = when (side) {
                // The label names the side that failed. Either label calls the same onRetry.
                DocumentSide.FRONT -> stringResource(R.string.upload_scan_the_front)
                DocumentSide.BACK -> stringResource(R.string.upload_scan_the_back)
            },
            onClick = onRetry,
        )
    }
}

/**
 * State shown when uploaded document type is not in the allowed documents list.
 * Shows an error icon, the detected flag and document type, the message and a Scan button.
 */
@Composable
private fun DocumentNotAllowedContent(
    message: String,
    documentType: String,
    countryCode: String,
    side: DocumentSide,
    onRetry: () -> Unit,
) {
    // This view matches ErrorContent, plus a chip showing the detected country and document type.
    Column(
        modifier = Modifier
            .padding(vertical = DiditDimensions.spacingLG),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingLG),
    ) {
        // Error circle with red icon
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color.Red.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Red,
            )
        }

        // The headline is the side's label, as in ErrorContent.
        Text(
            text = side.label,
            style = DiditTypography.headline,
            color = Color.White,
        )

        // Detected country flag + document type label
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White.copy(alpha = 0.1f))
                .padding(horizontal = DiditDimensions.spacingMD, vertical = DiditDimensions.spacingSM),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        ) {
            // Kotlin's lowercase() is locale-independent, so "ES" always becomes "es", even on
            // devices with a Turkish locale.
            RemoteFlagView(
                countryCode.lowercase(),
                modifier = Modifier.size(20.dp),
            )
            // The document type string is shown exactly as received.
            Text(
                text = documentType,
                style = DiditTypography.caption,
                color = Color.White,
            )
        }

        // Unlike ErrorContent, there is no fallback here. An empty message leaves this line blank.
        Text(
            text = message,
            style = DiditTypography.body,
            color = Color.White.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))

        // "Scan the front/back" based on current side
        PrimaryButton(
            text = when (side) {
                // This maps each side to its label in the same way as ErrorContent.
                DocumentSide.FRONT -> stringResource(R.string.upload_scan_the_front)
                DocumentSide.BACK -> stringResource(R.string.upload_scan_the_back)
            },
            onClick = onRetry,
        )
    }
}
