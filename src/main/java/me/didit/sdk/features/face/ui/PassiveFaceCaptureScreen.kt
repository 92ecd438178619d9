/*
 * Runs the selfie flow in one composable: it asks for the camera permission, starts the front
 * camera and, from the first frame on, sends every frame to both the face detector and the video
 * recorder. Auto and manual captures both go through capture(), which stops frame processing and
 * the recording, takes the photo and launches the upload. The upload manager's state then drives
 * the bottom panel and, on Success, the coordinator's next step. A retry or a failed photo bumps
 * cameraRestartKey, so the preview is rebuilt under a new key.
 */
package me.didit.sdk.features.face.ui

import D.t_2
import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.didit.sdk.R
import me.didit.sdk.core.ml.VideoSegmentRecorder
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.document.camera.CameraManager
import me.didit.sdk.features.document.camera.CameraPreview
import me.didit.sdk.features.face.FaceCoordinator
import me.didit.sdk.features.face.components.FaceFrameOverlay
import me.didit.sdk.features.face.detection.FaceDetectionManager
import me.didit.sdk.features.face.models.FaceUploadState
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Passive liveness: the front camera looks for a well-placed face and takes the selfie by itself
 * once the face has held still, or the user takes it with the capture button, offered after the
 * detection manager's delay or at once without auto-detection. The selfie and the last seconds of
 * video are uploaded; success completes the face step.
 */
@Composable
fun PassiveFaceCaptureScreen(
    coordinator: FaceCoordinator,
    currentFeatureIndex: Int,
    totalFeatures: Int
) {
    val context = LocalContext.current
    // Tied to this composition, so leaving the screen cancels an upload still running in it.
    val scope = rememberCoroutineScope()

    // Permission state
    var hasPermission by remember {
        // Checked once on first composition, so an already granted permission skips the request.
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )
    }
    // Tells "not asked yet" (nothing shown) apart from "denied" (PermissionDeniedView).
    var permissionRequested by remember { mutableStateOf(false) }
    // Either answer sets permissionRequested; a grant flips hasPermission and composes the
    // preview.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            hasPermission = granted
            permissionRequested = true
        }
    )

    // Front camera (t_2.c is CameraSelector.DEFAULT_FRONT_CAMERA)
    val cameraManager = remember { CameraManager(context, t_2.c) }
    // Becomes true with the camera's first frame and keys the effect that starts processing.
    val isCameraReady by cameraManager.isFirstFrameReceived.collectAsState()
    val videoRecorder = remember { VideoSegmentRecorder(context) }

    // Face detection state
    val detectionManager = remember { FaceDetectionManager() }
    // Instruction and score only feed the overlay's text and ring colour.
    val instruction by detectionManager.currentInstruction.collectAsState()
    val alignmentScore by detectionManager.alignmentScore.collectAsState()

    val uploadManager = coordinator.uploadManager
    val uploadState by uploadManager.state.collectAsState()

    // True between capturePhoto and its callback; guards against a second capture and disables the
    // button.
    var isCapturing by remember { mutableStateOf(false) }
    // Set once after the camera is ready, and never cleared on this screen.
    var showManualButton by remember { mutableStateOf(false) }
    // Bumped to restart the camera preview
    var cameraRestartKey by remember { mutableIntStateOf(0) }

    LaunchedEffect(Unit) {
        if (!hasPermission) {
            // Runs on first composition only; later requests come from PermissionDeniedView.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // Shared capture path for auto and manual capture
    fun capture(isAuto: Boolean) {
        // Ignores any trigger while a photo is pending or an upload is in any state but Idle, so
        // an auto capture cannot fire during a manual one.
        if (isCapturing || uploadState != FaceUploadState.Idle) return
        if (SdkLogger.isEnabled) {
            Log.i("DiditSDK", "[PassiveFaceCaptureScreen] ${if (isAuto) "Auto" else "Manual"} capture triggered")
        }
        isCapturing = true
        // Stops frames from reaching the detector and the recorder before the photo is taken.
        cameraManager.isFrameProcessingEnabled = false
        if (!isAuto) {
            // Only manual captures notify the detection manager; an auto capture already came from
            // it.
            detectionManager.handleManualCapture()
        }
        // The video stops at the capture moment and goes with the selfie.
        coordinator.setVideoSegments(videoRecorder.stop().map { it.absolutePath })
        // The callback resets isCapturing on both paths, so a failed photo allows another capture.
        cameraManager.capturePhoto { bitmap ->
            isCapturing = false
            if (bitmap != null) {
                // The camera session ends before the upload; a retry rebuilds the preview through
                // the key.
                cameraManager.stopSession()
                coordinator.didCaptureFace(bitmap)
                scope.launch {
                    // Uses the paths stored by setVideoSegments just before the photo, so that
                    // call must come first.
                    uploadManager.uploadFace(bitmap, coordinator.videoSegmentPaths, isAuto)
                }
            } else {
                // A failed photo starts the camera and detection over.
                detectionManager.reset()
                // A new key disposes the old CameraPreview and composes a fresh one.
                cameraRestartKey++
            }
        }
    }

    LaunchedEffect(Unit) {
        // Set once; auto captures go through the same guards as the button.
        detectionManager.onAutoCapture = { capture(true) }
    }

    // Frames, recording and detection start with the camera's first frame.
    LaunchedEffect(isCameraReady) {
        if (!isCameraReady) return@LaunchedEffect
        // Each frame is given to the detector first, then to the recorder.
        cameraManager.frameHandler = { frame, timestamp, width, height, rotation ->
            detectionManager.processFrame(frame, timestamp, width, height, rotation)
            videoRecorder.processFrame(frame)
        }
        cameraManager.isFrameProcessingEnabled = true
        videoRecorder.start()
        // A restarted camera keeps the detector it already has.
        if (!detectionManager.isAutoDetectionEnabled.value) {
            // Only runs while auto detection is off, so a detector already running is not
            // initialized twice.
            detectionManager.initialize(context)
        }
        if (detectionManager.isAutoDetectionEnabled.value) {
            // With auto detection on, the button waits manualButtonDelay; without it, the button
            // appears at once. A change of isCameraReady cancels this wait.
            delay(detectionManager.manualButtonDelay)
        }
        showManualButton = true
    }

    // A successful upload completes the face step.
    LaunchedEffect(uploadState) {
        // A local copy, since a delegated property cannot be smart-cast to Success.
        val state = uploadState
        if (state is FaceUploadState.Success) {
            // Reset first, so the state is Idle again before the coordinator moves on.
            uploadManager.reset()
            coordinator.handleUploadSuccess(state.nextStep)
        }
    }

    // Release recorder, detection and camera when leaving the screen
    DisposableEffect(Unit) {
        // Recorder and detector are released before the camera that feeds them frames.
        onDispose {
            videoRecorder.cleanup()
            detectionManager.cleanup()
            cameraManager.cleanup()
        }
    }

    // Later children draw on top: preview and overlay first, then header, then the upload panel.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        if (hasPermission) {
            // The preview restarts only when this key changes, not on every recomposition.
            key(cameraRestartKey) {
                CameraPreview(cameraManager, Modifier.fillMaxSize())
            }

            // The button hides once an upload starts and is disabled until the first frame
            // arrives.
            FaceFrameOverlay(
                instruction = instruction,
                alignmentScore = alignmentScore,
                showCaptureButton = showManualButton && uploadState == FaceUploadState.Idle,
                isCaptureEnabled = isCameraReady && !isCapturing,
                onCapture = { capture(false) },
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
            )
        } else if (permissionRequested) {
            // Shown only after a denied request; before any answer, the screen stays black.
            PermissionDeniedView(
                onRequestPermission = { permissionLauncher.launch(Manifest.permission.CAMERA) }
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
        ) {
            // The feature index starts at 0; index 0 of 3 shows as step 1 of 3.
            FeatureStepsHeader(
                currentStep = currentFeatureIndex + 1,
                totalSteps = totalFeatures
            )
            IconButton(
                onClick = { coordinator.goBack() },
                modifier = Modifier.size(44.dp),
                content = backIcon
            )
        }

        // Idle shows no panel; Success shows an empty one until the effect above resets the state.
        if (uploadState != FaceUploadState.Idle) {
            UploadStatusPanel(
                state = uploadState,
                onRetry = {
                    // Retry takes a new selfie: the camera and detection start over.
                    uploadManager.reset()
                    coordinator.clearCapturedData()
                    detectionManager.reset()
                    cameraRestartKey++
                },
                onContinue = { nextStep ->
                    uploadManager.reset()
                    coordinator.handleUploadContinue(nextStep)
                },
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

/** The white back arrow of the top bar (the compiled lambda of this file). */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private val backIcon = `ComposableSingletons$PassiveFaceCaptureScreenKt`.lambda_1 as @Composable () -> Unit

// =============================================================================
// Upload Status
// =============================================================================

@Composable
private fun UploadStatusPanel(
    state: FaceUploadState,
    onRetry: () -> Unit,
    onContinue: (SessionCurrentStep) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                ThemeManager.background,
                RoundedCornerShape(topStart = DiditDimensions.radiusExtraLarge, topEnd = DiditDimensions.radiusExtraLarge)
            )
            .navigationBarsPadding()
            .padding(DiditDimensions.spacingXL),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingLG)
    ) {
        // Only Uploading, Processing and Error draw content; any other state leaves the panel
        // empty.
        when (state) {
            is FaceUploadState.Uploading, is FaceUploadState.Processing -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp),
                    color = ThemeManager.button1,
                    strokeWidth = 3.dp
                )
                Text(
                    text = stringResource(
                        if (state is FaceUploadState.Uploading) R.string.upload_uploading else R.string.upload_processing
                    ),
                    style = DiditTypography.body,
                    color = ThemeManager.onBackground
                )
            }

            is FaceUploadState.Error -> {
                Text(
                    text = state.message,
                    style = DiditTypography.body,
                    color = ThemeManager.onBackground,
                    textAlign = TextAlign.Center
                )
                // A session that moved past the face step goes on to that step; otherwise the
                // selfie is taken again.
                val nextStep = state.nextStep
                // Retry wins whenever canRetry is true; Continue shows only with canRetry false
                // and a next step. For example, canRetry false with nextStep null still offers
                // Retry.
                if (state.canRetry || nextStep == null) {
                    PrimaryButton(text = stringResource(R.string.common_try_again), onClick = onRetry)
                } else {
                    PrimaryButton(text = stringResource(R.string.common_continue), onClick = { onContinue(nextStep) })
                }
            }

            else -> {}
        }
    }
}

// =============================================================================
// Permission View
// =============================================================================

@Composable
private fun PermissionDeniedView(onRequestPermission: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(DiditDimensions.spacingXL),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingLG, Alignment.CenterVertically)
    ) {
        Text(
            text = stringResource(R.string.face_camera_permission_denied),
            style = DiditTypography.body,
            color = Color.White,
            textAlign = TextAlign.Center
        )
        // Asks the system for the permission again; its answer goes through the same launcher
        // result.
        PrimaryButton(text = stringResource(R.string.common_try_again), onClick = onRequestPermission)
    }
}
