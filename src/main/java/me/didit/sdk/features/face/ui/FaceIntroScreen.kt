/*
 * Shows the intro for the face verification step and starts the next stage when the user presses
 * the main button. The screen has a step header, a scrollable body (title, a muted looping video
 * and three recommendation rows), a pinned button area and a toast that slides in from the top.
 * With active liveness, a button press first makes sure camera permission is granted and then
 * calls the coordinator's startActiveLiveness. Otherwise the press waits briefly and then calls
 * onContinue. The local isLoading flag is set on the press and cleared by the coordinator's error
 * toast, a permission denial, liveness progress turning false, or the web view becoming ready.
 */
package me.didit.sdk.features.face.ui

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.VideoView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.didit.sdk.R
import me.didit.sdk.features.face.FaceCoordinator
import me.didit.sdk.ui.components.ButtonSeparator
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

@Composable
fun FaceIntroScreen(
    coordinator: FaceCoordinator,
    currentFeatureIndex: Int,
    totalFeatures: Int,
    onClose: (() -> Unit)? = null,
    onContinue: () -> Unit
) {
    val context = LocalContext.current
    val errorToastMessage by coordinator.errorToastMessage.collectAsState()
    val scope = rememberCoroutineScope()
    var isLoading by remember { mutableStateOf(false) }
    // Permission is read once, when the screen is first composed. After that it changes only
    // through the launcher result below.
    var hasCameraPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
        )
    }
    // Tracks whether camera permission was denied; switches the button label to "try again".
    var permissionDenied by remember { mutableStateOf(false) }

    // The string is resolved here, during composition, because the launcher callback is not
    // composable and cannot call stringResource.
    val permissionDeniedMsg = stringResource(R.string.face_camera_permission_denied)
    // The callback runs with the user's answer to the system dialog. A denial ends the loading
    // state and hands the message to the coordinator, which shows it through errorToastMessage and
    // the toast effect below.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        hasCameraPermission = granted
        // Only start liveness if permission was granted and the coordinator is in active liveness mode.
        if (granted && coordinator.isActiveLiveness()) {
            permissionDenied = false
            coordinator.startActiveLiveness()
        } else if (!granted) {
            isLoading = false
            // Show the error text and reveal the retry button label.
            permissionDenied = true
            coordinator.setPermissionDeniedError(permissionDeniedMsg)
        }
    }

    // Local toast state, filled from the coordinator's error toast message.
    var showErrorToast by remember { mutableStateOf(false) }
    var toastText by remember { mutableStateOf("") }

    // Shows the coordinator's error message as a local toast and clears the coordinator's copy.
    LaunchedEffect(errorToastMessage) {
        // A null message means nothing to show, so the effect returns early. Clearing the
        // coordinator's copy once the toast is hidden lets the same text raise the toast again
        // later, because the key goes back to null in between (clearing it earlier would restart
        // this effect before the toast shows).
        val msg = errorToastMessage ?: return@LaunchedEffect
        toastText = msg
        isLoading = false
        // The message text is set before the toast becomes visible, so the slide-in animation
        // already shows the new text. If a new message arrives during either delay, this coroutine
        // is cancelled and restarted with the new text.
        delay(100)
        showErrorToast = true
        // The toast stays visible for 2.8 s, so the coordinator's message is cleared about 2.9 s
        // after it arrives.
        delay(2800)
        showErrorToast = false
        coordinator.clearErrorToast()
    }

    ScreenContainer(
        content = {
            FeatureStepsHeader(
                currentStep = currentFeatureIndex + 1,
                totalSteps = totalFeatures,
                onClose = onClose
            )

            // Error toast sliding in from the top.
            AnimatedVisibility(
                visible = showErrorToast,
                enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(initialAlpha = 0f),
                exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut(targetAlpha = 0f)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DiditDimensions.spacingLG)
                        .padding(top = DiditDimensions.spacingSM)
                        .background(Color.Black.copy(alpha = 0.9f), RoundedCornerShape(DiditDimensions.radiusMedium))
                        .padding(DiditDimensions.spacingMD),
                    horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is decorative, so it has no content description and screen readers
                    // skip it. The text beside it carries the message.
                    Icon(
                        imageVector = Icons.Default.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White
                    )
                    Text(
                        text = toastText,
                        style = DiditTypography.body,
                        color = Color.White
                    )
                }
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(DiditDimensions.spacingLG),
                verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingXL)
            ) {
                // The enclosing column takes all height left over by its weight and scrolls on its
                // own, which keeps the button area below it fixed at the bottom.
                TitleSection()
                
                VideoPreviewSection()
                
                RecommendationsSection()
            }

            Column(
                modifier = Modifier.padding(DiditDimensions.spacingLG),
                verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
            ) {
                ButtonSeparator()
                
                PrimaryButton(
                    text = if (permissionDenied && coordinator.isActiveLiveness()) {
                        stringResource(R.string.common_try_again)
                    } else {
                        stringResource(R.string.face_intro_continue)
                    },
                    onClick = {
                        if (!isLoading) {
                            // Together with enabled = !isLoading, this check ignores repeated taps
                            // until something clears the loading state.
                            isLoading = true
                            if (coordinator.isActiveLiveness()) {
                                if (hasCameraPermission) {
                                    permissionDenied = false
                                    coordinator.startActiveLiveness()
                                } else {
                                    // The outcome is handled in the permission launcher's
                                    // callback, which starts liveness or records the denial.
                                    permissionLauncher.launch(Manifest.permission.CAMERA)
                                }
                            } else {
                                // The coroutine belongs to this composition. If the screen leaves
                                // composition within the 300 ms, the coroutine is cancelled and
                                // onContinue is not called.
                                scope.launch {
                                    delay(300) // Small delay to show loading state
                                    onContinue()
                                }
                            }
                        }
                    },
                    enabled = !isLoading,
                    loading = isLoading
                )
                
                PoweredByView()
            }
        }
    )

    val isLoadingInProzess by coordinator.isActiveLivenessInProgress.collectAsState()
    // The effect runs on first composition and again whenever the in-progress flag changes. When
    // liveness is no longer in progress, the spinner is cleared so the button can be pressed
    // again.
    LaunchedEffect(isLoadingInProzess) {
        if (!coordinator.isActiveLivenessInProgress.value) {
            isLoading = false
        }
    }

    val isWebViewReady by coordinator.isWebViewReady.collectAsState()
    // Once the coordinator reports the web view as ready, the loading state ends. This covers the
    // active liveness path, where the screen itself never calls onContinue.
    LaunchedEffect(isWebViewReady) {
        if (coordinator.isWebViewReady.value) {
            isLoading = false
        }
    }
}

@Composable
private fun TitleSection() {
    Column(
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.face_intro_title),
            style = DiditTypography.title,
            color = ThemeManager.onBackground,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.face_intro_description),
            style = DiditTypography.body,
            color = ThemeManager.onBackground.copy(alpha = 0.6f),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun VideoPreviewSection() {
    val context = LocalContext.current
    // The URI points at the bundled raw video by its resource id. It is remembered so it is built
    // only once, not on every recomposition.
    val videoUri = remember {
        Uri.parse("android.resource://${context.packageName}/${R.raw.face_scan}")
    }

    // The factory runs once per time this view enters composition. The VideoView and its listeners
    // are then reused across recompositions.
    AndroidView(
        factory = { ctx ->
            VideoView(ctx).apply {
                setVideoURI(videoUri)
                // Once prepared, the player plays with both channels muted and loops without end,
                // so the preview keeps playing for as long as the screen is shown.
                setOnPreparedListener { mediaPlayer ->
                    mediaPlayer.setVolume(0f, 0f)
                    mediaPlayer.isLooping = true
                    mediaPlayer.start()
                }
                // Block touch input
                setOnTouchListener { _, _ -> true }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(DiditDimensions.radiusMedium))
    )

    DisposableEffect(Unit) {
        onDispose { }
    }
}

@Composable
private fun RecommendationsSection() {
    Column(
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        horizontalAlignment = Alignment.Start
    ) {
        // The three rows always appear in this fixed order, each pairing a drawable with its
        // matching recommendation string.
        RecommendationRow(
            icon = R.drawable.ic_sun_max,
            text = stringResource(R.string.face_intro_recommendation1)
        )
        RecommendationRow(
            icon = R.drawable.ic_eye,
            text = stringResource(R.string.face_intro_recommendation2)
        )
        RecommendationRow(
            icon = R.drawable.ic_nosign,
            text = stringResource(R.string.face_intro_recommendation3)
        )
    }
}

@Composable
private fun RecommendationRow(
    icon: Int,
    text: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn at 60% opacity of the theme's on-background color, the same as the
        // text next to it, so each row reads as secondary content.
        Icon(
            painter = painterResource(id = icon),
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
