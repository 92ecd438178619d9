/*
 * Shows a bottom-sheet overlay that follows an NFC chip read run by the coordinator's nfcManager.
 * It collects that manager's progress, result and error flows and passes each result or error back
 * to the coordinator. The current read phase picks the title, the subtitle, the icon animation and
 * the state of a ten-dot progress bar. NfcScanningSheet owns the state collection and the
 * slide-in. NfcSheetAnimation chooses between pulsing rings and a checkmark, and NfcDotProgressBar
 * shows either a sweeping shimmer or filled dots. triggerHaptic gives short vibrations, and both
 * Cancel and back report NfcError.SessionCancelled through the same handleReadError path.
 */
package me.didit.sdk.features.nfc.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlin.math.abs

import me.didit.sdk.R
import me.didit.sdk.features.nfc.NfcCoordinator
import me.didit.sdk.features.nfc.models.NfcError
import me.didit.sdk.features.nfc.models.NfcReadPhase
import me.didit.sdk.ui.components.SecondaryButton
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * NFC Scanning Sheet
 *
 * Features:
 * - Scrim overlay with dark/transparent ramp
 * - Bottom-anchored sheet with 0.5 damping spring
 * - Large NFC chip icon with concentric pulse waves
 * - Success checkmark celebration on completion
 * - Discrete dots progress bar (10 segments)
 * - Haptic feedback
 * - Back/close dismiss
 */
@Composable
internal fun NfcScanningSheet(
    coordinator: NfcCoordinator,
) {
    // Progress carries both the phase, which drives every per-phase choice below, and
    // overallProgress, a fraction that the dot bar scales by ten.
    val progress by coordinator.nfcManager.progress.collectAsState()
    val readResult by coordinator.nfcManager.readResult.collectAsState()
    val error by coordinator.nfcManager.error.collectAsState()
    // The context is captured during composition so that the effects below can pass it to
    // triggerHaptic for looking up the vibrator service.
    val context = LocalContext.current

    // Handle success/error transitions with haptic
    LaunchedEffect(readResult) {
        // The effect is keyed on readResult, so it runs again only when a different value arrives.
        // Null is skipped, and the 100 ms vibration fires before the result is handed to the
        // coordinator.
        readResult?.let { result ->
            triggerHaptic(context, 100)
            coordinator.handleReadSuccess(result)
        }
    }

    // The effect restarts whenever the error value changes, and null is skipped. Errors get no
    // vibration here, unlike results.
    LaunchedEffect(error) {
        error?.let { err ->
            coordinator.handleReadError(err)
        }
    }

    // Haptic on authentication
    LaunchedEffect(progress.phase) {
        // Keying on the phase makes the 50 ms pulse fire once on entering AUTHENTICATING rather
        // than on every recomposition. Leaving that phase and entering it again vibrates again.
        if (progress.phase == NfcReadPhase.AUTHENTICATING) {
            triggerHaptic(context, 50)
        }
    }

    // Back press dismissal cancels the session
    BackHandler {
        // Back is handled here and reported as a cancellation through the same path as the Cancel
        // button, instead of letting the system back action go ahead.
        coordinator.handleReadError(NfcError.SessionCancelled)
    }

    // Presentation state driving the slide-in and scrim
    var isPresented by remember { mutableStateOf(false) }
    // isPresented starts false, so the first frame places the sheet 400 dp down with a transparent
    // scrim. Flipping it after the first composition makes both animations run from those starting
    // values. If it started true, they would begin at their targets and nothing would slide in.
    LaunchedEffect(Unit) { isPresented = true }

    // Sheet slide-in: spring with damping 0.5, stiffness 1500
    val sheetOffset by animateDpAsState(
        targetValue = if (isPresented) 0.dp else 400.dp,
        animationSpec = spring(
            dampingRatio = 0.5f,
            stiffness = 1500f,
        ),
        label = "sheet_offset",
    )

    // Scrim: fades 0 -> 0.5 over 300 ms
    val scrimAlpha by animateFloatAsState(
        targetValue = if (isPresented) 0.5f else 0f,
        animationSpec = tween(
            durationMillis = 300,
        ),
        label = "scrim_alpha",
    )

    // Later children draw on top, so the scrim must come before the sheet. The scrim's empty click
    // handler absorbs taps meant for content behind it.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // ========== Scrim overlay with dark/transparent ramp ==========
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = scrimAlpha))
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                ) { /* Prevent interaction with content below */ },
        )

        // ========== Bottom sheet ==========
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = sheetOffset)
                .fillMaxWidth()
                .clip(RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                ))
                .background(ThemeManager.background)
                .padding(
                    horizontal = DiditDimensions.spacingLG,
                )
                .padding(top = 32.dp, bottom = DiditDimensions.spacingLG),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top spacer
            Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))

            // Title: Dynamic based on state
            Text(
                text = when (progress.phase) {
                    // The title is chosen per phase. ERROR gives an empty string, which leaves the
                    // title blank but keeps its slot in the column.
                    NfcReadPhase.WAITING -> stringResource(R.string.nfc_sheet_title_ready)
                    NfcReadPhase.AUTHENTICATING -> stringResource(R.string.nfc_message_authenticating)
                    NfcReadPhase.READING -> stringResource(R.string.nfc_message_hold_still)
                    NfcReadPhase.SUCCESS -> stringResource(R.string.nfc_message_success)
                    NfcReadPhase.ERROR -> ""
                },
                style = DiditTypography.title,
                color = ThemeManager.onBackground,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

            // NFC Icon with pulse animation (Waves)
            NfcSheetAnimation(phase = progress.phase)

            Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

            // Subtitle: Status message
            Text(
                text = when (progress.phase) {
                    // WAITING and AUTHENTICATING share one subtitle, so only READING and SUCCESS
                    // change the text from the first message.
                    NfcReadPhase.WAITING -> stringResource(R.string.nfc_message_hold_document)
                    NfcReadPhase.AUTHENTICATING -> stringResource(R.string.nfc_message_hold_document)
                    NfcReadPhase.READING -> stringResource(R.string.nfc_sheet_reading_progress)
                    NfcReadPhase.SUCCESS -> stringResource(R.string.nfc_upload_success)
                    NfcReadPhase.ERROR -> ""
                },
                style = DiditTypography.body,
                color = ThemeManager.onBackground.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DiditDimensions.spacingLG),
            )

            Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

            // Dots progress bar (10 segments)
            val displayProgress = when (progress.phase) {
                // WAITING forces 0 and SUCCESS forces 1, so all ten dots fill on success even if
                // overallProgress ends below 1. Other phases pass overallProgress through, so 0.47
                // while reading shows 4 dots.
                NfcReadPhase.WAITING -> 0f
                NfcReadPhase.SUCCESS -> 1f
                else -> progress.overallProgress
            }

            // Shimmer while authenticating, hidden while waiting for the document
            val isAuthenticating = progress.phase == NfcReadPhase.AUTHENTICATING
            // The bar is hidden only while WAITING. In ERROR it still renders as a determinate bar
            // using overallProgress.
            val showProgress = progress.phase != NfcReadPhase.WAITING
            NfcDotProgressBar(
                progress = displayProgress,
                isIndeterminate = isAuthenticating,
                isVisible = showProgress,
            )

            Spacer(modifier = Modifier.height(DiditDimensions.spacingXXL))

            // Cancel button
            SecondaryButton(
                text = stringResource(R.string.common_cancel),
                onClick = { coordinator.handleReadError(NfcError.SessionCancelled) },
            )

            // Safe area bottom
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

/**
 * NFC Sheet Animation (Waves + Success Checkmark) - Handles the visuals centered in the box
 */
@Composable
private fun NfcSheetAnimation(phase: NfcReadPhase) {
    // The fixed 140 dp box keeps the column the same height when the 140 dp rings are swapped for
    // the 64 dp checkmark or for nothing in ERROR.
    Box(
        modifier = Modifier
            .size(140.dp),
        contentAlignment = Alignment.Center,
    ) {
        when (phase) {
            NfcReadPhase.WAITING, NfcReadPhase.AUTHENTICATING, NfcReadPhase.READING -> {
                // This is the ring cycle length in milliseconds, so a lower value pulses faster:
                // 2000 while waiting, 1500 while authenticating and 1200 while reading.
                val chipAnimSpeed = when (phase) {
                    NfcReadPhase.AUTHENTICATING -> 1500
                    NfcReadPhase.READING -> 1200
                    else -> 2000
                }
                NfcIconWithWaves(speed = chipAnimSpeed)
            }
            NfcReadPhase.SUCCESS -> {
                SuccessCheckmark()
            }
            // ERROR draws nothing, but the surrounding 140 dp box still holds the space.
            NfcReadPhase.ERROR -> {}
        }
    }
}

/**
 * NFC icon with 3-wave concentric pulse
 */
@Composable
private fun NfcIconWithWaves(speed: Int) {
    // One infinite transition drives all six values, so they share a single clock for as long as
    // this composable stays in composition.
    val infiniteTransition = rememberInfiniteTransition(label = "nfc_waves")

    // Wave 1: scale 1.0->1.3, opacity 0.6->0.1
    val wave1Alpha by infiniteTransition.animateFloat(
        initialValue = 0.6f,
        targetValue = 0.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(speed, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "w1a",
    )
    // Each wave's scale and alpha use the same duration and linear easing, so a ring fades as it
    // grows. Halfway through, wave 1 is at scale 1.15 and alpha 0.35.
    val wave1Scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(speed, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "w1s",
    )

    // Wave 2: staggered 0.25s later
    val wave2Alpha by infiniteTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 0.05f,
        animationSpec = infiniteRepeatable(
            animation = tween(speed, easing = LinearEasing, delayMillis = 250),
            repeatMode = RepeatMode.Restart,
        ),
        label = "w2a",
    )
    // Inside an infiniteRepeatable, a tween's delay is replayed at the start of every cycle. Wave
    // 2 therefore holds at scale 1 and alpha 0.4 for 250 ms each time, and its period is speed +
    // 250 ms, for example 1450 ms while reading.
    val wave2Scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.6f,
        animationSpec = infiniteRepeatable(
            animation = tween(speed, easing = LinearEasing, delayMillis = 250),
            repeatMode = RepeatMode.Restart,
        ),
        label = "w2s",
    )

    // Wave 3: staggered 0.5s later
    val wave3Alpha by infiniteTransition.animateFloat(
        initialValue = 0.25f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(speed, easing = LinearEasing, delayMillis = 500),
            repeatMode = RepeatMode.Restart,
        ),
        label = "w3a",
    )
    // Wave 3 grows to 1.9 times 80 dp, which is 152 dp and larger than the 140 dp box. The scale
    // modifier only changes drawing, not layout, so the column does not resize.
    val wave3Scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.9f,
        animationSpec = infiniteRepeatable(
            animation = tween(speed, easing = LinearEasing, delayMillis = 500),
            repeatMode = RepeatMode.Restart,
        ),
        label = "w3s",
    )

    // The rings are declared widest first, so each smaller ring and then the icon are drawn over
    // the larger ones.
    Box(
        modifier = Modifier
            .size(140.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Wave rings
        Box(
            modifier = Modifier
                .size(80.dp)
                .scale(wave3Scale)
                .alpha(wave3Alpha)
                .border(2.dp, ThemeManager.button1, CircleShape),
        )
        Box(
            modifier = Modifier
                .size(80.dp)
                .scale(wave2Scale)
                .alpha(wave2Alpha)
                .border(2.dp, ThemeManager.button1, CircleShape),
        )
        // Wave 1 is the innermost and brightest ring. The icon after it uses an Unspecified tint
        // so the drawable keeps its own colours.
        Box(
            modifier = Modifier
                .size(80.dp)
                .scale(wave1Scale)
                .alpha(wave1Alpha)
                .border(2.dp, ThemeManager.button1, CircleShape),
        )

        // NFC icon
        Icon(
            painter = painterResource(R.drawable.ic_nfc_reader),
            contentDescription = "NFC",
            modifier = Modifier.size(80.dp),
            tint = Color.Unspecified,
        )
    }
}

/**
 * Success checkmark animation
 */
@Composable
private fun SuccessCheckmark() {
    // The scale starts at 0 so the checkmark pops in from nothing. It is remembered only while
    // SUCCESS keeps this composable in composition, so entering SUCCESS again replays the pop.
    val scale = remember { Animatable(0f) }

    // The Unit key runs this once per entry into composition. A damping ratio of 0.5 lets the
    // scale overshoot past 1 before settling there.
    LaunchedEffect(Unit) {
        scale.animateTo(
            targetValue = 1f,
            animationSpec = spring(
                dampingRatio = 0.5f,
                stiffness = 1500f,
            ),
        )
    }

    // Scaling the outer box shrinks the green circle and the check together, so they grow as one.
    Box(
        modifier = Modifier
            .size(64.dp)
            .scale(scale.value),
        contentAlignment = Alignment.Center,
    ) {
        // Green circle background
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(Color(0xFF34C759)),
        )

        // Checkmark
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = "Success",
            modifier = Modifier.size(36.dp),
            tint = Color.White,
        )
    }
}

/**
 * 10-segment dot progress bar
 */
@Composable
private fun NfcDotProgressBar(
    progress: Float,
    isIndeterminate: Boolean = false,
    isVisible: Boolean = true,
) {
    // The hidden state keeps a 12 dp spacer, the same height as a dot row, so the content below
    // does not jump when the bar appears.
    if (!isVisible) {
        // Maintain vertical spacing
        Spacer(modifier = Modifier.height(12.dp))
        return
    }

    // The conversion truncates rather than rounds, so 0.47 × 10 = 4.7 gives 4 filled dots.
    // coerceIn clamps out-of-range input, turning 1.2 into 10 and any negative value into 0.
    val filledCount = (progress * 10).toInt().coerceIn(0, 10)
    val dotSize = 12.dp
    val dotSpacing = 6.dp
    val activeColor = ThemeManager.button1
    val inactiveColor = Color.Gray.copy(alpha = 0.25f)

    // In indeterminate mode filledCount is ignored, and every dot's brightness depends only on its
    // distance from the moving shimmer position.
    if (isIndeterminate) {
        // Authenticating: a shimmer sweeps across the dots
        val transition = rememberInfiniteTransition(label = "dots_shimmer")
        // The position sweeps from -1 to 12, past both ends of indices 0 to 9, so the highlight
        // enters and leaves off-screen. LinearOutSlowIn easing slows it near the right end.
        val shimmerPos by transition.animateFloat(
            initialValue = -1f,
            targetValue = 12f,
            animationSpec = infiniteRepeatable(
                animation = tween(1500, easing = LinearOutSlowInEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "shimmer",
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(dotSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(10) { index ->
                val dist = abs(index - shimmerPos)
                // Alpha drops linearly to 0 at three dots away, and the 0.15 floor keeps every dot
                // faintly visible. With the shimmer at 4.5, dot 3 is 1.5 away and gets 0.5, while
                // dot 9 is 4.5 away, computes to -0.5 and is raised to 0.15.
                val alpha = 1f - (dist / 3f)
                val brightAlpha = alpha.coerceIn(0.15f, 1f)
                Box(
                    modifier = Modifier
                        .size(dotSize)
                        .clip(CircleShape)
                        .background(
                            activeColor.copy(alpha = brightAlpha),
                        ),
                )
            }
        }
    } else {
        // Determinate: dots filled up to the current progress
        Row(
            horizontalArrangement = Arrangement.spacedBy(dotSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A dot is active when its index is below filledCount, so a count of 4 lights indices
            // 0 to 3 and a count of 0 leaves every dot grey.
            repeat(10) { index ->
                Box(
                    modifier = Modifier
                            .size(dotSize)
                            .clip(CircleShape)
                            .background(
                                if (index < filledCount) activeColor else inactiveColor,
                            ),
                )
            }
        }
    }
}

/**
 * The duration is in milliseconds. Callers use 50 for authentication and 100 for a successful
 * read.
 */
private fun triggerHaptic(context: Context, duration: Long) {
    // Any exception from looking up the service or vibrating is swallowed, for example when the
    // app lacks vibrate permission, so haptics cannot break the sheet.
    try {
        // On API 31 and above the default vibrator comes from VibratorManager, and older releases
        // use the vibrator service directly. Either safe cast yields null if the service is
        // absent, and the ?. calls below then do nothing.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                as? VibratorManager
            vibratorManager?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        // VibrationEffect.createOneShot needs API 26. Older releases fall back to the deprecated
        // vibrate(long), which takes the same millisecond duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(duration)
        }
    } catch (_: Exception) {
        // Silently handle if vibration not available
    }
}
