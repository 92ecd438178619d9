/*
 * Shows the introduction step before an NFC document scan and drives its buttons from the
 * coordinator's state flows: error, uploading, skipping, upload status and the NFC manager's
 * reading flag. The scrollable body shows a title, a muted looping preview video, tips, and, when
 * present, an error box and an upload progress box. The bottom section picks its buttons from the
 * same state. A local isStarting flag blocks repeat taps from the moment scanning is requested
 * until reading stops or an error arrives. When the error is NfcDisabled, the main button opens
 * the system NFC settings, falling back to wireless settings, and then asks the coordinator to
 * retry.
 */
package me.didit.sdk.features.nfc.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.features.nfc.NfcCoordinator
import me.didit.sdk.features.nfc.models.NfcError
import me.didit.sdk.models.DocumentType
import me.didit.sdk.ui.components.ButtonSeparator
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.components.SecondaryButton
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * The caller starts the actual scan through onStartScanning. This screen only calls it when no
 * start, upload or skip is already in progress.
 */
@Composable
internal fun NfcIntroScreen(
    coordinator: NfcCoordinator,
    currentFeatureIndex: Int,
    totalFeatures: Int,
    onClose: (() -> Unit)? = null,
    onStartScanning: () -> Unit
) {
    // Each collected flow triggers recomposition on change, so the body and buttons always reflect
    // the coordinator's latest values.
    val currentError by coordinator.currentError.collectAsState()
    val isUploading by coordinator.isUploading.collectAsState()
    val isSkipping by coordinator.isSkipping.collectAsState()
    val uploadStatus by coordinator.uploadStatus.collectAsState()
    val isReading by coordinator.nfcManager.isReading.collectAsState()

    // isStarting is UI-only state kept across recompositions. Without it, the button would stay
    // enabled between the tap and the moment the coordinator reports reading or an error.
    var isStarting by remember { mutableStateOf(false) }

    // Reset starting state when NFC reading is not active
    LaunchedEffect(isReading) {
        // This runs on first composition and again whenever isReading changes. The true-to-false
        // edge at the end of a read is what clears the spinner.
        if (!isReading && isStarting) isStarting = false
    }

    // Reset starting state when an error occurs so the button can be retried
    LaunchedEffect(currentError) {
        // This is keyed on the error value, so it reruns only when currentError changes to a
        // different value. It does not rerun on recompositions with the same error.
        if (currentError != null && isStarting) isStarting = false
    }

    ScreenContainer {
        FeatureStepsHeader(
            currentStep = currentFeatureIndex + 1,
            totalSteps = totalFeatures,
            onClose = onClose
        )

        // weight(1f) lets the scrollable body take the leftover height. That keeps BottomSection
        // fixed below it however long the content grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(DiditDimensions.spacingLG),
            verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingXL),
            horizontalAlignment = Alignment.Start
        ) {
            TitleSection()

            NfcPreviewSection()

            RecommendationsSection()

            // Error section
            currentError?.let { error ->
                ErrorSection(error)
            }

            // Upload status section
            if (isUploading) {
                // The status text comes from resolveUploadStatus, so unknown keys still render a
                // generic processing message.
                UploadStatusSection(uploadStatus = uploadStatus)
            }
        }

        // The context is read here because composition locals cannot be read inside the click
        // lambdas below. The lambdas capture this value instead.
        val context = LocalContext.current

        BottomSection(
            isStarting = isStarting,
            isUploading = isUploading,
            isSkipping = isSkipping,
            uploadStatus = uploadStatus,
            currentError = currentError,
            allowSkip = coordinator.allowSkip,
            onButtonTap = {
                if (!isStarting && !isUploading && !isSkipping) {
                    // When an error is showing, the coordinator's retryScanning is called before a
                    // new scan is requested. The tap therefore acts as "try again" rather than a
                    // fresh start.
                    if (currentError != null) {
                        coordinator.retryScanning()
                    }
                    // The flag is set before calling onStartScanning so the button disables and
                    // shows loading in the next frame. The guard above matches the button's
                    // enabled condition, which also catches a second tap delivered before
                    // recomposition.
                    isStarting = true
                    onStartScanning()
                }
            },
            onSkip = {
                coordinator.skipNfc()
            },
            onEnableNfc = {
                try {
                    val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                    // NEW_TASK is added because the context is not guaranteed to be an Activity.
                    // Starting an activity from a non-Activity context without this flag throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // If no app handles the NFC settings action, startActivity throws, and the
                    // general wireless settings screen is tried instead. Whether either launch
                    // succeeds or not, retryScanning is then called.
                    try {
                        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (_: Exception) {
                        // Settings not available
                    }
                }
                coordinator.retryScanning()
            }
        )
    }
}

@Composable
private fun TitleSection() {
    Column(verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM)) {
        Text(
            text = stringResource(R.string.nfc_intro_title),
            style = DiditTypography.title,
            color = ThemeManager.onBackground,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.nfc_intro_description),
            style = DiditTypography.body,
            color = ThemeManager.onBackground.copy(alpha = 0.6f),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun NfcPreviewSection() {
    val context = LocalContext.current

    // Select the preview video based on the document type
    val videoResource = remember {
        val sessionDocType = DiditSdk.sessionStepData?.documentType
        if (sessionDocType == DocumentType.PASSPORT) R.raw.nfc_passport else R.raw.nfc_id
    }

    // Play the bundled video resource through an android.resource URI
    val videoUri = remember {
        Uri.parse("android.resource://${context.packageName}/$videoResource")
    }

    // The factory runs once per composition of this view. The fixed aspect ratio makes the video's
    // height follow the full available width.
    AndroidView(
        factory = { ctx ->
            VideoView(ctx).apply {
                setVideoURI(videoUri)
                // Mute, looping and start are applied in the prepared callback because the
                // MediaPlayer is only ready for playback at that point.
                setOnPreparedListener { mediaPlayer ->
                    mediaPlayer.setVolume(0f, 0f)
                    mediaPlayer.isLooping = true
                    mediaPlayer.start()
                }
                // Prevent user from pausing or interacting with the video
                setOnTouchListener { _, _ -> true }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.4229249f)
            .clip(RoundedCornerShape(DiditDimensions.radiusMedium))
    )

    DisposableEffect(Unit) {
        onDispose { }
    }
}

@Composable
private fun RecommendationsSection() {
    Column(verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM)) {
        RecommendationRow(
            iconResId = R.drawable.ic_nfc_phone_case,
            text = stringResource(R.string.nfc_intro_recommendation1)
        )
        RecommendationRow(
            iconResId = R.drawable.ic_nfc_hand_still,
            text = stringResource(R.string.nfc_intro_recommendation2)
        )
        RecommendationRow(
            iconResId = R.drawable.ic_nfc_position_top,
            text = stringResource(R.string.nfc_intro_recommendation3)
        )
    }
}

@Composable
private fun RecommendationRow(iconResId: Int, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .size(19.dp),
            tint = ThemeManager.onBackground.copy(alpha = 0.6f)
        )
        Text(
            text = text,
            style = DiditTypography.body,
            color = ThemeManager.onBackground.copy(alpha = 0.6f)
        )
    }
}

/**
 * The message text is produced by the error itself from the current context. This composable only
 * supplies the red warning styling.
 */
@Composable
private fun ErrorSection(error: NfcError) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(DiditDimensions.radiusMedium))
            .padding(DiditDimensions.spacingMD),
        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            tint = Color.Red
        )
        Text(
            text = error.getDisplayMessage(LocalContext.current),
            style = DiditTypography.body,
            color = Color.Red
        )
    }
}

@Composable
private fun UploadStatusSection(uploadStatus: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeManager.onBackground.copy(alpha = 0.05f), RoundedCornerShape(DiditDimensions.radiusMedium))
            .padding(DiditDimensions.spacingMD),
        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = ThemeManager.button1,
            strokeWidth = 2.dp
        )
        Text(
            text = resolveUploadStatus(uploadStatus),
            style = DiditTypography.body,
            color = ThemeManager.onBackground.copy(alpha = 0.6f)
        )
    }
}

/**
 * Known status keys map to their own strings. null, "upload_processing" and any unrecognised key
 * all fall back to the upload_processing string. For example, "nfc_upload_uploading" shows the
 * uploading string, while "done" shows the processing string.
 */
@Composable
private fun resolveUploadStatus(status: String?): String {
    return when (status) {
        "nfc_upload_success" -> stringResource(R.string.nfc_upload_success)
        "nfc_upload_processing" -> stringResource(R.string.nfc_upload_processing)
        "nfc_upload_uploading" -> stringResource(R.string.nfc_upload_uploading)
        "upload_processing" -> stringResource(R.string.upload_processing)
        else -> stringResource(R.string.upload_processing)
    }
}

@Composable
private fun BottomSection(
    isStarting: Boolean,
    isUploading: Boolean,
    isSkipping: Boolean,
    uploadStatus: String?,
    currentError: NfcError?,
    allowSkip: Boolean,
    onButtonTap: () -> Unit,
    onSkip: () -> Unit,
    onEnableNfc: () -> Unit
) {
    Column(
        modifier = Modifier.padding(DiditDimensions.spacingLG),
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
    ) {
        ButtonSeparator()

        // When NFC is disabled, the start button is replaced by an enable button. Skipping is
        // offered whenever the coordinator allows it, without waiting for a failed attempt.
        if (currentError is NfcError.NfcDisabled) {
            PrimaryButton(
                text = stringResource(R.string.nfc_enable_nfc),
                onClick = onEnableNfc
            )
            if (allowSkip) {
                SecondaryButton(
                    text = stringResource(R.string.nfc_skip),
                    onClick = onSkip,
                    enabled = !isSkipping,
                    loading = isSkipping
                )
            }
        } else {
            // The checks run in order, so uploading wins over an error. If both are set, the label
            // shows the upload status rather than "try again".
            val buttonText = when {
                isUploading -> resolveUploadStatus(uploadStatus)
                currentError != null -> stringResource(R.string.nfc_try_again)
                else -> stringResource(R.string.nfc_start_scanning)
            }

            PrimaryButton(
                text = buttonText,
                onClick = onButtonTap,
                enabled = !isStarting && !isUploading && !isSkipping,
                loading = isStarting || isUploading
            )

            // In the normal branch, skip appears only once an error has occurred and the
            // coordinator allows skipping. A first attempt never offers it.
            if (allowSkip && currentError != null) {
                SecondaryButton(
                    text = stringResource(R.string.nfc_skip),
                    onClick = onSkip,
                    enabled = !isSkipping,
                    loading = isSkipping
                )
            }
        }

        // The attribution is rendered last in every branch, below whichever buttons were chosen.
        PoweredByView()
    }
}
