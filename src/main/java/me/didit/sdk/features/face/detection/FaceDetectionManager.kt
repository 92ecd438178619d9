/*
 * Turns asynchronous face-detector results into on-screen positioning instructions and fires an
 * automatic capture once a face stays well placed and steady. `initialize` creates the detector
 * and wires its result callback to `handleDetectionResult`; `processFrame` then feeds camera
 * frames in. Each result is graded by `getDetectionFeedback`, published through
 * `currentInstruction` and `alignmentScore`, and passed to `updateCounters`. That method keeps a
 * run counter, a start time and the previous detection as a stability baseline across frames. When
 * detector creation fails, the manager stays in a manual-capture mode and drops every frame.
 */
package me.didit.sdk.features.face.detection

import android.content.Context
import android.util.Log

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.face.models.FaceInstruction

/**
 * Coordinates face detection lifecycle and instruction updates.
 */
internal class FaceDetectionManager {

    // State Machine Counter
    private val requiredFrameCount = 15   // 15 frames for stability
    // Delay before the manual capture button is offered
    val manualButtonDelay: Long = 5000L
    /**
     * Auto-capture needs both more than `requiredFrameCount` frames and this much wall-clock time
     * since the run began; at 30 fps, 16 frames take about 533 ms, so this time limit is usually
     * the one reached last.
     */
    private val minAlignmentDurationMs: Long = 800L
    /**
     * Both thresholds are fractions of the view size; for example, 0.05 of a 1000 px wide view
     * allows 50 px of change between frames.
     */
    private val stabilityThresholdTight = 0.025f
    private val stabilityThresholdLoose = 0.05f

    /**
     * Each counter tracks consecutive frames of one instruction and is zeroed whenever a different
     * instruction arrives.
     */
    private var consecutiveAlignments = 0
    private var consecutiveMoveCloser = 0
    private var consecutiveMisalignments = 0
    private var consecutiveFaceNotFrontal = 0
    /**
     * This is the baseline for `checkStability`; it is cleared on `PLACE_HEAD` frames and in
     * `reset`, so the next aligned frame counts as unstable.
     */
    private var previousDetection: FaceDetectionResult? = null
    /**
     * This holds the `System.currentTimeMillis()` value of the first `HOLD_ON` frame in the
     * current run, or null outside a run.
     */
    private var alignmentStartTime: Long? = null

    // State
    private val _currentInstruction = MutableStateFlow<FaceInstruction>(FaceInstruction.PLACE_HEAD)
    val currentInstruction: StateFlow<FaceInstruction> = _currentInstruction.asStateFlow()

    /**
     * The score is fixed per instruction: 0 for `PLACE_HEAD`, 0.85 for `MOVE_CLOSER`, 0.5 for
     * `FACE_CAMERA` and 1.0 for `HOLD_ON`.
     */
    private val _alignmentScore = MutableStateFlow(0f)
    val alignmentScore: StateFlow<Float> = _alignmentScore.asStateFlow()

    private val _isAutoDetectionEnabled = MutableStateFlow(false)
    val isAutoDetectionEnabled: StateFlow<Boolean> = _isAutoDetectionEnabled.asStateFlow()

    /**
     * This is invoked only from `handleDetectionResult` and `triggerAutoCapture`; `reset` and
     * `handleManualCapture` change the instruction without calling it.
     */
    var onInstructionChange: ((FaceInstruction) -> Unit)? = null
    var onAutoCapture: (() -> Unit)? = null

    /**
     * The detector is null until `initialize` succeeds and again after `cleanup`.
     */
    private var detector: FaceDetector? = null

    /**
     * Initialize the face detector
     */
    suspend fun initialize(context: Context) {
        _currentInstruction.value = FaceInstruction.PLACE_HEAD

        try {
            // Detector creation runs on `Dispatchers.Default`, and a null return is treated the
            // same way as a thrown exception.
            val createdDetector = withContext(Dispatchers.Default) {
                FaceDetector.create(context)
            }

            if (createdDetector != null) {
                detector = createdDetector
                // The callback is attached before auto-detection is enabled, so no frame reaches
                // the detector while the callback is still unset.
                createdDetector.onDetectionResult = { result, viewWidth, viewHeight ->
                    handleDetectionResult(result, viewWidth, viewHeight)
                }
                _isAutoDetectionEnabled.value = true
                if (SdkLogger.isEnabled) Log.i("DiditSDK", "[FaceDetectionManager] Initialized successfully, auto-detection enabled")
            } else {
                _isAutoDetectionEnabled.value = false
                // `PLACE_HEAD_PHOTO` marks manual-only mode; `reset` restores this same
                // instruction while auto-detection is off.
                _currentInstruction.value = FaceInstruction.PLACE_HEAD_PHOTO
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[FaceDetectionManager] Initialization failed, manual capture only")
            }
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[FaceDetectionManager] Initialization failed: ${e.message}")
            _isAutoDetectionEnabled.value = false
            _currentInstruction.value = FaceInstruction.PLACE_HEAD_PHOTO
        }
    }

    /**
     * Process a camera frame for face detection
     */
    fun processFrame(bitmap: android.graphics.Bitmap, timestamp: Long, viewWidth: Float, viewHeight: Float, rotation: Int = 0) {
        if (!_isAutoDetectionEnabled.value) return
        // Results come back through the `onDetectionResult` callback set in `initialize`, not
        // through a return value.
        detector?.detectAsync(bitmap, timestamp, viewWidth, viewHeight, rotation)
    }

    /**
     * Main detection handler with stability checking
     */
    private fun handleDetectionResult(result: FaceDetectionResult?, viewWidth: Float, viewHeight: Float) {
        val feedback = getDetectionFeedback(result, viewWidth, viewHeight)

        // Update score display
        _alignmentScore.value = feedback.second

        // Update consecutive counters + check stability in one call
        updateCounters(feedback, result, viewWidth, viewHeight)

        // Update UI if instruction changed
        if (_currentInstruction.value != feedback.first) {
            // If `updateCounters` has just run `triggerAutoCapture`, the instruction is
            // `RECOGNISED`, which differs from `HOLD_ON`, so this line sets it back to `HOLD_ON`
            // and fires the callback again.
            _currentInstruction.value = feedback.first
            onInstructionChange?.invoke(feedback.first)
        }
    }

    /**
     * Position and size validation logic
     */
    private fun getDetectionFeedback(result: FaceDetectionResult?, viewWidth: Float, viewHeight: Float): Pair<FaceInstruction, Float> {
        // A null result means no face was found; it resets the run through the `else` branch of
        // `updateCounters`.
        if (result == null) return Pair(FaceInstruction.PLACE_HEAD, 0f)

        val (centerX, centerY) = result.normalizedCenter(viewWidth, viewHeight)
        val areaPercentage = result.areaPercentage(viewWidth, viewHeight)

        // Relative Position & Distance
        val isAligned = centerX > FaceRange.xMin && centerX < FaceRange.xMax &&
                centerY > FaceRange.yMin && centerY < FaceRange.yMax

        // The checks run in order, so position wins over size: a centred 200×300 box in a
        // 1000×1000 view covers 0.06 and gives `MOVE_CLOSER` before the frontal test is ever run.
        return when {
            !isAligned -> Pair(FaceInstruction.PLACE_HEAD, 0f)
            areaPercentage <= 0.08f || result.confidence <= 0.8f -> Pair(FaceInstruction.MOVE_CLOSER, 0.85f)
            !isFaceFrontal(result.keypoints) -> Pair(FaceInstruction.FACE_CAMERA, 0.5f)
            else -> Pair(FaceInstruction.HOLD_ON, 1.0f)
        }
    }
    /**
     * Rejects side-profile detections based on keypoint geometry.
     * Keypoints used: 0=right eye, 1=left eye, 2=nose.
     * For a frontal face:
     *   - Nose should be roughly between the eyes (horizontally centered)
     *   - Both eyes should be at similar heights
     */
    private fun isFaceFrontal(keypoints: List<FaceKeypoint>): Boolean {
        // With fewer than three keypoints the face passes, so only position, size and confidence
        // decide the result.
        if (keypoints.size < 3) return true  // not enough data, don't block

        val rightEye = keypoints[0]
        val leftEye = keypoints[1]
        val nose = keypoints[2]

        // Distance between the two eyes (face width proxy)
        val eyeDistance = abs(leftEye.x - rightEye.x)
        // Very close eyes pass without judgement, which also avoids dividing by a near-zero
        // distance below.
        if (eyeDistance < 0.01f) return true  // too small to judge

        // Nose should be roughly centered between the eyes
        val eyeMidX = (leftEye.x + rightEye.x) / 2f
        // Example: eyes at x 0.4 and 0.6 give a distance of 0.2 and a midpoint of 0.5; a nose at
        // 0.57 gives an offset of 0.35, which fails the strict `< 0.35` test.
        val noseOffset = abs(nose.x - eyeMidX) / eyeDistance
        val noseOffsetOk = noseOffset < 0.35f

        // Eyes should be at similar heights
        val eyeTiltRatio = abs(leftEye.y - rightEye.y) / eyeDistance
        // Example: eyes 0.2 apart whose y values differ by 0.1 give a ratio of 0.5, which is
        // rejected.
        val eyeTiltOk = eyeTiltRatio < 0.5f

        return noseOffsetOk && eyeTiltOk
    }


    /**
     * Stability Check
     * Compares bounding boxes of current and previous results.
     */
    private fun checkStability(current: FaceDetectionResult?, viewWidth: Float, viewHeight: Float): Boolean {
        // The first frame after the baseline is cleared always reports unstable, which forces one
        // more frame before a run can build.
        if (current == null || previousDetection == null || viewWidth <= 0f || viewHeight <= 0f) return false

        val prev = previousDetection!!.boundingBox
        val curr = current.boundingBox

        // Calculate differences as percentages of view size
        val dx = abs(prev.left - curr.left) / viewWidth
        val dy = abs(prev.top - curr.top) / viewHeight
        val dw = abs(prev.width() - curr.width()) / viewWidth
        val dh = abs(prev.height() - curr.height()) / viewHeight

        // Tight threshold for normal operation
        if (dx < stabilityThresholdTight && dy < stabilityThresholdTight &&
            dw < stabilityThresholdTight && dh < stabilityThresholdTight
        ) return true

        // Loose fallback
        return dx < stabilityThresholdLoose && dy < stabilityThresholdLoose &&
                dw < stabilityThresholdLoose && dh < stabilityThresholdLoose
    }

    /**
     * State Machine Logic
     */
    private fun updateCounters(feedback: Pair<FaceInstruction, Float>, currentFace: FaceDetectionResult?, viewWidth: Float, viewHeight: Float) {
        when (feedback.first) {
            FaceInstruction.HOLD_ON -> {
                consecutiveAlignments++
                consecutiveMisalignments = 0
                consecutiveMoveCloser = 0
                consecutiveFaceNotFrontal = 0

                // The start time is set only on the first `HOLD_ON` frame of a run and is kept
                // until the run ends or `resetCounters` runs.
                if (alignmentStartTime == null) alignmentStartTime = System.currentTimeMillis()

                val isStable = checkStability(currentFace, viewWidth, viewHeight)
                // The baseline is updated before the stability result is used, so the next frame
                // is compared with this frame even when this frame failed.
                previousDetection = currentFace

                if (!isStable) {
                    // This clears the run counter and start time but keeps `previousDetection`, so
                    // the next frame can start a new run at once.
                    resetCounters()
                    return
                }

                // Because the test is strict, 16 consecutive stable `HOLD_ON` frames are needed.
                val frameThresholdMet = consecutiveAlignments > requiredFrameCount
                val elapsed = alignmentStartTime?.let { System.currentTimeMillis() - it } ?: 0L
                val timeThresholdMet = elapsed >= minAlignmentDurationMs

                if (frameThresholdMet && timeThresholdMet) triggerAutoCapture()
            }
            FaceInstruction.MOVE_CLOSER -> {
                consecutiveAlignments = 0
                consecutiveMisalignments = 0
                consecutiveMoveCloser++
                consecutiveFaceNotFrontal = 0
                alignmentStartTime = null
                previousDetection = currentFace
            }
            FaceInstruction.FACE_CAMERA -> {
                consecutiveAlignments = 0
                consecutiveMisalignments = 0
                consecutiveMoveCloser = 0
                consecutiveFaceNotFrontal++
                alignmentStartTime = null
                previousDetection = currentFace
            }
            else -> {
                consecutiveAlignments = 0
                consecutiveMoveCloser = 0
                consecutiveMisalignments++
                consecutiveFaceNotFrontal = 0
                alignmentStartTime = null
                // Unlike the `MOVE_CLOSER` and `FACE_CAMERA` branches, this one drops the
                // baseline, because there is no usable face to compare against.
                previousDetection = null // Reset stability baseline
            }
        }
    }

    /**
     * Trigger automatic photo capture
     */
    private fun triggerAutoCapture() {
        _currentInstruction.value = FaceInstruction.RECOGNISED
        onInstructionChange?.invoke(FaceInstruction.RECOGNISED)
        onAutoCapture?.invoke()
        // After a capture the counters are reset, so a second capture needs a fresh run of frames
        // and time.
        resetCounters()
    }

    /**
     * Reset all counters
     */
    private fun resetCounters() {
        consecutiveAlignments = 0
        consecutiveMoveCloser = 0
        consecutiveMisalignments = 0
        consecutiveFaceNotFrontal = 0
        alignmentStartTime = null
    }

    /**
     * Reset the manager state
     */
    fun reset() {
        // This returns to the starting instruction of the current mode, keeping whatever mode
        // `initialize` chose.
        _currentInstruction.value =
            if (_isAutoDetectionEnabled.value) FaceInstruction.PLACE_HEAD
            else FaceInstruction.PLACE_HEAD_PHOTO
        _alignmentScore.value = 0f
        resetCounters()
        previousDetection = null
    }

    /**
     * Cleanup resources
     */
    fun cleanup() {
        // After this call `processFrame` does nothing, because `detector` is null, even though
        // `isAutoDetectionEnabled` stays true.
        detector?.cleanup()
        detector = null
    }

    /**
     * Manually trigger recognition when the user presses the button
     */
    fun handleManualCapture() {
        // Unlike `triggerAutoCapture`, this invokes neither callback and keeps
        // `previousDetection`.
        _currentInstruction.value = FaceInstruction.RECOGNISED
        resetCounters()
    }
}
