/*
 * Runs the camera capture of one side of an identity document. It asks for camera permission, may
 * take one front-camera image, then shows a live preview where the detection manager either
 * captures automatically or lets the manual button appear. A capture stops the video recorder,
 * takes a photo, sends an analytics event and starts an upload, and the upload's status sheet then
 * replaces the guide and the controls. Effects and action objects share state through MutableState
 * holders passed by reference. A restart key rebuilds the preview after a failed capture, a retry
 * or a camera-bind timeout.
 */
package me.didit.sdk.features.document.ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.ml.DocumentDetectionManager
import me.didit.sdk.core.ml.VideoSegmentRecorder
import me.didit.sdk.core.network.EventService
import me.didit.sdk.core.utils.FrontCameraCapture
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.document.camera.CameraManager
import me.didit.sdk.features.document.camera.CameraPreview
import me.didit.sdk.features.document.camera.ImageProcessor
import me.didit.sdk.features.document.components.CameraInstructionsSection
import me.didit.sdk.features.document.components.DocumentGuideOverlay
import me.didit.sdk.features.document.components.DocumentUploadStatusSheet
import me.didit.sdk.features.document.upload.DocumentUploadManager
import me.didit.sdk.features.document.upload.UploadStatusState
import me.didit.sdk.models.Country
import me.didit.sdk.models.DocumentType
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.SecondaryButton
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Shows one of three branches: the camera UI once permission is granted and the front capture has
 * been attempted, a denied view once a request has come back refused, and otherwise a loading
 * view. onBack comes from the top bar or the denied view; onNeedBack and onUploadComplete come
 * from the upload status sheet.
 */
@Composable
fun DocumentCaptureScreen(
    side: DocumentCaptureSide,
    country: Country?,
    type: DocumentType?,
    uploadManager: DocumentUploadManager,
    includesUpload: Boolean,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onUploadInstead: () -> Unit,
    onUploadComplete: (SessionCurrentStep?) -> Unit,
    onNeedBack: () -> Unit
) {
    val context = LocalContext.current
    // Coroutines launched on this scope outlive restarts of any single LaunchedEffect and are
    // cancelled only when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // Permission state
    var hasPermission by remember {
        // The initial value reads the current grant synchronously, so a user who already granted
        // the camera skips the launcher and goes straight to the camera branch.
        mutableStateOf(
            androidx.core.content.ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        )
    }
    // Separates "not asked yet" from "refused": the denied view appears only after the launcher
    // has returned a result.
    var permissionRequested by remember { mutableStateOf(false) }

    // Selfie capture state (anti-spoofing: front camera during document scan)
    val frontCameraImageState = remember { mutableStateOf<Bitmap?>(null) }
    // The holder itself is handed to the upload action, so the action reads whatever front image
    // the state holds when it runs rather than a copy taken at capture time.
    var frontCameraImage by frontCameraImageState
    // Set before the capture call, so the camera UI is allowed to show whether the front capture
    // is skipped, returns null or succeeds, and a later permission change cannot trigger a second
    // attempt.
    var frontCaptureAttempted by remember { mutableStateOf(false) }

    // Permission launcher
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            hasPermission = granted
            permissionRequested = true
        }
    )

    // Camera manager
    val cameraManager = remember { CameraManager(context) }
    val isFlashEnabled by cameraManager.isFlashEnabled.collectAsState()
    // Camera is ready once the first frame has been received
    val isCameraReadyState = cameraManager.isFirstFrameReceived.collectAsState()
    // Kept as a State object as well as a delegate, so the recording action can re-check readiness
    // after its own delay.
    val isCameraReady by isCameraReadyState

    // Video segment recorder (captures pre-capture doc clip)
    val videoRecorder = remember { VideoSegmentRecorder(context) }

    // Auto-detection state
    val detectionManager = remember { DocumentDetectionManager() }
    // These flows drive the guide overlay (state, closeness, scanning, bounding box) and the
    // instruction text in the bottom controls.
    val detectionState by detectionManager.state.collectAsState()
    val closenessScore by detectionManager.closenessScore.collectAsState()
    val isScanning by detectionManager.isScanning.collectAsState()
    val currentInstruction by detectionManager.currentInstruction.collectAsState()
    val detectedBoundingBoxInViewCoords by detectionManager.detectedBoundingBoxInViewCoords.collectAsState()

    // Starts hidden. The state collector shows it when auto-detection is off, and
    // ManualButtonDelayAction can reveal it in auto mode; both write this same holder.
    val showManualButtonState = remember { mutableStateOf(false) }
    var showManualButton by showManualButtonState

    // Upload status type
    val uploadStatus by uploadManager.uploadStatus.collectAsState()
    // Any status other than Idle counts as showing a result: it hides the guide overlay and the
    // controls, while the status sheet is always composed in the camera branch.
    val showUploadStatus = uploadStatus != UploadStatusState.Idle

    // State
    val capturedImageState = remember { mutableStateOf<Bitmap?>(null) }
    // A non-null captured image, together with isCapturing, forms the capture lock that
    // triggerCapture and the state collector check.
    var capturedImage by capturedImageState
    val isCapturingState = remember { mutableStateOf(false) }
    // True only from the start of triggerCapture until the photo callback returns; the capture
    // button is disabled during this window.
    var isCapturing by isCapturingState

    // Bumped to restart the camera preview
    var cameraRestartKey by remember { mutableIntStateOf(0) }

    // A null type counts as not a passport for both the detection manager and the overlay.
    val isPassport = type == DocumentType.PASSPORT

    // Request permission on start
    LaunchedEffect(Unit) {
        // Runs once on entry and asks only if the camera is not already granted; the launcher
        // result updates both hasPermission and permissionRequested.
        if (!hasPermission) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // Capture front camera selfie for anti-spoofing once per session.
    LaunchedEffect(hasPermission) {
        // Keyed on hasPermission so it fires again when permission arrives later, but the flag
        // limits it to one attempt per screen.
        if (!hasPermission || frontCaptureAttempted) return@LaunchedEffect
        frontCaptureAttempted = true

        val sessionStep = DiditSdk.sessionStepData
        // The `!= false` check treats a missing session step or a missing flag as required. Only
        // an explicit false turns it off: a null step yields true, so the capture goes ahead.
        val requiresSelfieMatch = sessionStep?.isDocumentSelfiePortraitMatchEnabled != false

        if (sessionStep != null && !requiresSelfieMatch) return@LaunchedEffect

        // Suspends here until the front capture returns; a null result simply leaves the holder
        // empty.
        frontCameraImage = FrontCameraCapture.capture(context)

        if (frontCameraImage != null && SdkLogger.isEnabled) {
            Log.d("DiditSDK", "[DocumentCaptureScreen] Front camera selfie captured for anti-spoofing")
        }
    }

    // Configure detection manager
    LaunchedEffect(isPassport, side) {
        // Keyed on type and side, so the detection manager is reconfigured whenever either
        // changes.
        detectionManager.isPassport = isPassport
        detectionManager.isBackSide = side == DocumentCaptureSide.BACK
    }

    // Counts camera-bind recoveries for the whole life of the screen. It is only ever incremented,
    // so once three timeouts have happened, later restarts get no automatic recovery.
    var cameraRecoveryAttempts by remember { mutableIntStateOf(0) }

    // Shared capture path for auto and manual capture
    fun triggerCapture(isAuto: Boolean) {
        // Both the auto callback and the manual button end up here. Once an image is held, every
        // trigger is ignored until a retry or exit clears capturedImage.
        if (isCapturing || capturedImage != null) return
        if (SdkLogger.isEnabled) {
            Log.i("DiditSDK", "[DocumentCaptureScreen] ${if (isAuto) "Auto" else "Manual"} capture triggered")
        }
        isCapturing = true
        // Stops frames from reaching the detection manager while the photo is taken, so it cannot
        // fire another auto capture in the meantime.
        cameraManager.isFrameProcessingEnabled = false
        // Only the manual path notifies the detection manager here; an auto capture goes straight
        // to the photo.
        if (!isAuto) {
            detectionManager.handleManualCapture()
        }
        // Recorded segments are read into memory and each file is deleted after a successful read;
        // a segment that fails to read is dropped, not retried, and an empty result uploads no
        // video. The recorder is stopped before the photo is taken, so the clip ends at the
        // capture moment.
        val videoData = videoRecorder.stop().mapNotNull { f ->
            try { f.readBytes().also { f.delete() } } catch (e: Exception) {
                if (SdkLogger.isEnabled) {
                    Log.e("DiditSDK", "[DocumentCaptureScreen] Failed to read video segment: ${e.message}")
                }
                null
            }
        }
        // The callback clears isCapturing first, so the failure branch can accept a new trigger
        // right after the restart.
        cameraManager.capturePhoto { bitmap ->
            isCapturing = false
            if (bitmap != null) {
                capturedImage = bitmap
                // After a successful photo the session and detection are torn down; only a retry
                // from the status sheet rebuilds them, through the restart key.
                cameraManager.stopSession()
                detectionManager.cleanup()

                val isFront = side == DocumentCaptureSide.FRONT

                // Analytics: document_captured
                val imageData = ImageProcessor.compressToJpeg(bitmap, 50)
                // The hash is computed over the quality-50 JPEG sent with the analytics event, not
                // over the full bitmap that is uploaded.
                val imageHash = EventService.sha256Hash(imageData)
                EventService.documentCaptured(isFront, imageData, imageHash)

                val code = country?.code
                // An upload starts only when both the document type and the country code are
                // known.
                if (type != null && code != null) {
                    // Runs on the screen scope, so the upload survives recomposition and is
                    // cancelled only if the screen leaves composition.
                    scope.launch(block = TriggerCaptureUploadAction(uploadManager, bitmap, type, code, side, videoData, frontCameraImageState))
                }
            } else {
                if (SdkLogger.isEnabled) {
                    Log.e("DiditSDK", "[DocumentCaptureScreen] Capture failed, restarting")
                }
                // The failure path resets detection and bumps the restart key; the key() block
                // around the preview then recreates CameraPreview, and the recovery timer is armed
                // again.
                detectionManager.reset()
                cameraRestartKey++
            }
        }
    }

    // Auto-capture callback
    LaunchedEffect(Unit) {
        // Assigned once, with the first composition's triggerCapture. That function reads
        // remembered state holders, so it still sees current values on later frames.
        detectionManager.onAutoCapture = {
            triggerCapture(true)
        }
    }

    // Start auto-detection when camera is ready
    LaunchedEffect(isCameraReady) {
        // Runs on every readiness change, but only the change to true sets up frame handling,
        // recording and detection.
        if (!isCameraReady) return@LaunchedEffect
        // Unlike the delayed-button job launched below in this effect's own scope, which is
        // cancelled when readiness changes, this collector lives on the screen scope. While
        // nothing is captured, it re-derives button visibility on each detection state emission.
        scope.launch {
            detectionManager.state.collect {
                if (!isCapturing && capturedImage == null) {
                    // With auto-detection off this shows the button; with it on, every state
                    // emission sets it back to hidden.
                    showManualButton = !detectionManager.isAutoDetectionEnabled
                }
            }
        }
        // Set frame handler: process low-res frames for detection + feed video segment
        cameraManager.frameHandler = ProcessFrameAction(detectionManager, videoRecorder)
        // Explicitly enable frame processing
        cameraManager.isFrameProcessingEnabled = true
        // Start the pre-capture video recording once the camera has settled
        scope.launch(block = CameraReadyRecordingAction(videoRecorder, isCameraReadyState, isCapturingState))
        // With auto-detection on, the capture button shows after a delay if nothing was captured
        launch(block = ManualButtonDelayAction(detectionManager, isCapturingState, capturedImageState, showManualButtonState))
        detectionManager.initialize(context)
        if (detectionManager.isAutoDetectionEnabled) {
            if (SdkLogger.isEnabled) {
                Log.i("DiditSDK", "[DocumentCaptureScreen] Auto-detection enabled")
            }
        } else {
            if (SdkLogger.isEnabled) {
                Log.i("DiditSDK", "[DocumentCaptureScreen] Manual capture mode (video recording active)")
            }
        }
    }

    // Camera recovery: if camera doesn't bind within 3s, stop the session and restart it
    LaunchedEffect(cameraRestartKey) {
        // Every bump of the restart key (a failure restart, a retry or a recovery) re-arms this 3
        // s timer, and a bump during the delay cancels the pending check.
        delay(3000)
        // If the camera never binds, recovery fires at about 3 s, 6.3 s and 9.6 s (each 3 s wait
        // plus a 300 ms pause). After the third attempt the counter blocks any further ones.
        if (!isCameraReady && cameraRecoveryAttempts < 3) {
            cameraRecoveryAttempts++
            if (SdkLogger.isEnabled) {
                Log.w("DiditSDK", "[DocumentCaptureScreen] Camera recovery attempt $cameraRecoveryAttempts/3")
            }
            cameraManager.stopSession()
            delay(300)
            // The bump disposes and recreates the keyed preview, which also restarts this effect
            // for the next check.
            cameraRestartKey++
        }
    }

    // Release recorder, detection and camera when leaving the screen
    DisposableEffect(Unit) {
        // Cleanup runs when the screen leaves composition, whether or not a capture happened.
        DocumentCaptureScreenDisposeEffect(videoRecorder, detectionManager, cameraManager)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // The camera branch needs both the grant and the front-capture flag; with the grant alone
        // the loading view stays up until the flag is set.
        if (hasPermission && frontCaptureAttempted) {
            // Camera preview
            key(cameraRestartKey) {
                // Changing cameraRestartKey disposes this preview and composes a new one; every
                // restart path works through this.
                CameraPreview(
                    cameraManager,
                    Modifier.fillMaxSize()
                )
            }

            // Document guide overlay (hidden during result)
            if (!showUploadStatus) {
                // The overlay writes its guide frame into the detection manager, and the size
                // modifier keeps the manager's view width and height equal to the overlay's pixel
                // size.
                DocumentGuideOverlay(
                    isPassport,
                    side == DocumentCaptureSide.BACK,
                    isCameraReady,
                    detectionState,
                    closenessScore,
                    isScanning,
                    detectedBoundingBoxInViewCoords,
                    { frame ->
                        detectionManager.guideFrame = frame
                    },
                    Modifier
                        .fillMaxSize()
                        .onSizeChanged { size ->
                            detectionManager.viewWidth = size.width.toFloat()
                            detectionManager.viewHeight = size.height.toFloat()
                        }
                )
            }

            // Hide UI elements when showing result
            if (!showUploadStatus) {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Top bar
                    TopBar(
                        side = side,
                        country = country,
                        type = type,
                        onBack = onBack,
                        modifier = Modifier.statusBarsPadding()
                    )

                    // The weighted spacer pushes the bottom controls to the bottom edge below the
                    // top bar.
                    Spacer(modifier = Modifier.weight(1f))

                    // Bottom controls — text from detection state
                    val instructionText = if (detectionManager.isAutoDetectionEnabled)
                        // In auto mode the text follows the live instruction from detection; in
                        // manual mode it is a fixed string for this side.
                        stringResource(currentInstruction.stringResId)
                    else
                        stringResource(side.instructionResId)

                    // The button is marked not ready while a capture is in flight, which both dims
                    // it and disables its click.
                    BottomControls(
                        side = side,
                        isFlashEnabled = isFlashEnabled,
                        isCameraReady = isCameraReady && !isCapturing,
                        showCaptureButton = showManualButton,
                        instructionText = instructionText,
                        closenessScore = closenessScore,
                        onCapture = { triggerCapture(false) },
                        onToggleTorch = { cameraManager.toggleTorch() },
                        modifier = Modifier.navigationBarsPadding()
                    )
                }
            }

            // Upload status sheet (bottom sheet overlay)
            DocumentUploadStatusSheet(
                uploadStatus,
                side.statusSheetSide,
                {
                    // Retry: clearing the image reopens the triggerCapture guard, and the key bump
                    // rebuilds the preview stopped after the successful capture.
                    uploadManager.reset()
                    capturedImage = null
                    detectionManager.reset()
                    cameraRestartKey++
                },
                {
                    uploadManager.reset()
                    capturedImage = null
                    // Leaves through onNeedBack without restarting the camera; the captured image
                    // is dropped first.
                    onNeedBack()
                },
                { nextStep ->
                    uploadManager.reset()
                    capturedImage = null
                    // The next step reported by the sheet is passed to the caller unchanged.
                    onUploadComplete(nextStep)
                }
            )
        } else if (permissionRequested && !hasPermission) {
            // Permission denied screen
            PermissionDeniedView(
                onRequestPermission = { permissionLauncher.launch(Manifest.permission.CAMERA) },
                onOpenSettings = {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    ).apply {
                        // A "package" URI with this app's package name makes the settings intent
                        // open this app's own details page.
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                    context.startActivity(intent)
                },
                onBack = onBack
            )
        } else {
            // Loading state while requesting permission
            PermissionLoadingView()
        }
    }
}

// =============================================================================
// Bottom Controls
// =============================================================================

@Composable
private fun BottomControls(
    side: DocumentCaptureSide,
    isFlashEnabled: Boolean,
    isCameraReady: Boolean,
    showCaptureButton: Boolean,
    instructionText: String,
    closenessScore: Float,
    onCapture: () -> Unit,
    onToggleTorch: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Instruction background gets stronger as the document gets closer
    val textBgColor = when {
        // The background strengthens in steps as the score rises. For example, a score of 0.7
        // passes the 0.65 check and gets button1 at alpha 0.5, while 0.3 falls through to black at
        // alpha 0.1.
        closenessScore >= 1.0f  -> ThemeManager.button1.copy(alpha = 0.8f)
        closenessScore >= 0.8f  -> ThemeManager.button1.copy(alpha = 0.75f)
        closenessScore >= 0.65f -> ThemeManager.button1.copy(alpha = 0.5f)
        closenessScore >= 0.48f -> ThemeManager.button1.copy(alpha = 0.25f)
        else                    -> Color.Black.copy(alpha = 0.1f)
    }
    val textColor = when {
        // The text switches to the button text colour at the same 0.48 threshold where the
        // background becomes button1, keeping it readable on that colour.
        closenessScore >= 0.48f -> ThemeManager.buttonText1
        else                    -> Color.White
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DiditDimensions.spacingLG)
            .padding(bottom = DiditDimensions.spacingMD),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingLG)
    ) {
        // Instruction text above the controls
        Text(
            text = instructionText,
            style = DiditTypography.body,
            color = textColor,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .clip(RoundedCornerShape(DiditDimensions.radiusLarge))
                .background(textBgColor)
                .padding(horizontal = DiditDimensions.spacingLG, vertical = DiditDimensions.spacingSM)
        )
        // The left 44 dp spacer mirrors the 44 dp flash button, and the two weighted spacers keep
        // the 72 dp capture slot centred.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Placeholder to balance the flash button for centering
            Spacer(modifier = Modifier.width(44.dp))

            Spacer(modifier = Modifier.weight(1f))

            // Capture button
            if (showCaptureButton) {
                // When not ready, the button is drawn at half alpha and its click is disabled,
                // rather than being hidden.
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .clip(CircleShape)
                        .background(if (!isCameraReady) Color.White.copy(alpha = 0.5f) else Color.White)
                        .clickable(enabled = isCameraReady, onClick = onCapture),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_viewfinder),
                        contentDescription = null,
                        modifier = Modifier.size(31.dp),
                        tint = Color.Black
                    )
                }
            } else {
                // An empty 72 dp slot keeps the flash button in the same place whether or not the
                // capture button is shown.
                Spacer(modifier = Modifier.size(72.dp))
            }

            Spacer(modifier = Modifier.weight(1f))

            // Flash toggle — yellow = on, white = off
            IconButton(
                onClick = onToggleTorch,
                modifier = Modifier.size(44.dp)
            ) {
                // The icon and its tint both follow isFlashEnabled.
                Icon(
                    painter = painterResource(
                        if (isFlashEnabled) R.drawable.ic_bolt_fill
                        else R.drawable.ic_bolt_slash
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(23.dp),
                    tint = if (isFlashEnabled) Color.Yellow else Color.White
                )
            }
        }
    }
}

// =============================================================================
// Top Bar
// =============================================================================

@Composable
private fun TopBar(
    side: DocumentCaptureSide,
    country: me.didit.sdk.models.Country?,
    type: DocumentType?,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The badge and the camera instructions sit below the title row in the same column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DiditDimensions.spacingLG)
            .padding(top = DiditDimensions.spacingMD),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
    ) {
        // The 44 dp back button on the left and the 44 dp spacer on the right balance each other,
        // so the title is centred.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.size(44.dp),
            content = backIcon
        )

        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(side.titleResId),
            style = DiditTypography.headline,
            color = Color.White
        )

        Spacer(modifier = Modifier.weight(1f))

        // Empty spacer to balance the back button
        Spacer(modifier = Modifier.width(44.dp))
        }
        // The country code comes from the country itself, so the badge gets a code whenever a
        // country is set.
        DocumentInfoBadge(country = country, type = type, countryCode = country?.code)
        CameraInstructionsSection()
    }
}

/** The white back arrow of the top bar (the compiled lambda of this file). */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private val backIcon = `ComposableSingletons$DocumentCaptureScreenKt`.lambda_1 as @Composable () -> Unit

// =============================================================================
// Document Info Badge
// =============================================================================

@Composable
private fun DocumentInfoBadge(
    country: me.didit.sdk.models.Country?,
    type: DocumentType?,
    countryCode: String? = null,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn when neither country nor type is known; if only one is known, just that
    // part is shown.
    if (country == null && type == null) return

    val context = LocalContext.current
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(ThemeManager.radiusButton))
            .background(Color.Black.copy(alpha = 0.1f))
            .padding(
                horizontal = DiditDimensions.spacingMD,
                vertical = DiditDimensions.spacingSM
            ),
        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Country flag
        country?.let {
            me.didit.sdk.ui.components.RemoteFlagView(
                countryCode = it.code,
                modifier = Modifier.size(20.dp)
            )
        }

        // Type name
        type?.let {
            // A country-specific name is used only when displayName(code, context) differs from
            // the type's default displayName. Otherwise customName is null and the text falls back
            // to the type's string resource.
            val customName = if (countryCode != null) {
                val key = "${countryCode.uppercase()}_${it.name}"
                val localized = it.displayName(countryCode, context)
                if (localized != it.displayName) localized else null
            } else null

            Text(
                text = customName ?: stringResource(it.stringResId),
                color = Color.White,
                style = DiditTypography.body
            )
        }
    }
}

// =============================================================================
// Permission Views
// =============================================================================

@Composable
private fun PermissionDeniedView(
    onRequestPermission: () -> Unit,
    onOpenSettings: () -> Unit,
    onBack: () -> Unit
) {
    // Settings is the primary action; "try again" relaunches the request. Android may return a
    // refusal without showing a dialog once the user has denied permanently, which is why Settings
    // is offered too.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(DiditDimensions.spacingXL),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(Color.Red.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = Color.Red
            )
        }

        Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))

        Text(
            text = stringResource(R.string.camera_permission_required),
            style = DiditTypography.headline,
            color = Color.White,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))

        Text(
            text = stringResource(R.string.camera_permission_denied),
            style = DiditTypography.body,
            color = Color.White.copy(alpha = 0.7f),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

        PrimaryButton(
            stringResource(R.string.open_settings),
            onOpenSettings
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))

        SecondaryButton(
            stringResource(R.string.common_try_again),
            onRequestPermission
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))

        Text(
            text = stringResource(R.string.common_go_back),
            style = DiditTypography.body,
            color = Color.White.copy(alpha = 0.7f),
            modifier = Modifier
                .clickable(onClick = onBack)
                .padding(DiditDimensions.spacingMD)
        )
    }
}

/**
 * Shown whenever the camera branch is not ready and no refusal has come back: while the request is
 * pending, and also after a grant until the front-capture flag is set.
 */
@Composable
private fun PermissionLoadingView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(DiditDimensions.spacingXL),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = ThemeManager.button1,
            strokeWidth = 3.dp
        )

        Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))

        Text(
            text = stringResource(R.string.camera_permission_required),
            style = DiditTypography.body,
            color = Color.White.copy(alpha = 0.7f),
            textAlign = TextAlign.Center
        )
    }
}
