package me.didit.sdk.core.ml

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF

import me.didit.sdk.core.utils.SdkLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import kotlin.math.abs

class DocumentDetectionManager {
    
    private val _state = MutableStateFlow<DetectionState>(DetectionState.Loading)
    val state: StateFlow<DetectionState> = _state.asStateFlow()
    
    private val _closenessScore = MutableStateFlow(0f)
    val closenessScore: StateFlow<Float> = _closenessScore.asStateFlow()
    
    private val _isScanning = MutableStateFlow(false)
    val isScanning: StateFlow<Boolean> = _isScanning.asStateFlow()
    
    private val _currentInstruction = MutableStateFlow(InstructionMessage.LOADING)
    val currentInstruction: StateFlow<InstructionMessage> = _currentInstruction.asStateFlow()
    
    private val _detectedBoundingBoxInViewCoords = MutableStateFlow<RectF?>(null)
    val detectedBoundingBoxInViewCoords: StateFlow<RectF?> = _detectedBoundingBoxInViewCoords.asStateFlow()
    
    // Configuration
    val manualButtonDelay = 5.0
    var guideFrame: RectF = RectF()
    
    // View bounds (set by caller)
    var viewWidth: Float = 0f
    var viewHeight: Float = 0f
    
    // ID type configuration
    private var config: DetectionConfig = DetectionConfig.ID_CARD  // Default to ID_CARD
    
    /**
     * Document type: true for passport, false for ID card
     * Changing this automatically updates the detection configuration
     */
    var isPassport: Boolean = false
        set(value) {
            // Switching the document type also switches the thresholds used from the next frame
            // onward. History that was already collected is kept.
            field = value
            // Switch configuration based on document type
            config = if (value) DetectionConfig.PASSPORT else DetectionConfig.ID_CARD
        }
    
    /**
     * True if we are capturing the back side of the document.
     * Affects which initial placement instruction is shown.
     */
    var isBackSide: Boolean = false
    
    // Detection state
    private var positionCounter = 0
    private var qualityCounter = 0
    private var stableStartTime: Long = 0L
    
    // Detection stability tracking
    private val detectionHistory = mutableListOf<DocumentDetectionResult>()
    
    // Document aspect ratios
    private val passportAspectRatio = 1.42f    // Passport: 125mm x 88mm
    private val idCardAspectRatio = 1.586f     // ID Card (TD1): 85.6mm x 53.98mm
    private val aspectRatioTolerance = 0.15f   // Accept ±15% difference
    
    // ML Detector
    private var detector: DocumentDetector? = null
    
    // Last processed bitmap for quality analysis
    private var lastBitmap: Bitmap? = null
    
    // Auto-capture callback
    var onAutoCapture: (() -> Unit)? = null
    
    // Instruction message callback
    var onInstructionChange: ((InstructionMessage) -> Unit)? = null
    
    var isAutoDetectionEnabled = false
        private set
    
    /**
     * Initialize Document detector and download model if needed
     */
    suspend fun initialize(context: Context) {
        _state.value = DetectionState.Loading
        _currentInstruction.value = InstructionMessage.LOADING
        
        try {
            // Make sure the model file is available
            val modelFile = withContext(Dispatchers.IO) {
                ModelDownloader.ensureModelAvailable(context)
            }
            
            // A missing model is not treated as fatal. The Error state still allows a manual
            // fallback, and no detector is created.
            if (modelFile == null) {
                // Model download failed - fail closed, disable auto-detection
                // Manual capture is still available via button
                if (SdkLogger.isEnabled) {
                    android.util.Log.e("DiditSDK", "[DetectionManager] Model download failed")
                }
                isAutoDetectionEnabled = false
                _state.value = DetectionState.Error(fallbackToManual = true)
                return
            }
            
            // Initialize detector with downloaded model file
            val newDetector = DocumentDetector()
            withContext(Dispatchers.IO) {
                newDetector.initialize(modelFile, context)
            }
            
            // Set detection callback
            newDetector.onDetectionResult = { result, width, height ->
                handleDetectionResult(result, width, height)
            }
            
            detector = newDetector
            isAutoDetectionEnabled = true
            _state.value = DetectionState.Ready
            // Show appropriate initial message based on front/back
            _currentInstruction.value = if (isBackSide) {
                InstructionMessage.PLACE_DOCUMENT_BACK
            } else {
                InstructionMessage.PLACE_DOCUMENT
            }
            
            if (SdkLogger.isEnabled) {
                android.util.Log.i("DiditSDK", "[DetectionManager] Initialized successfully (GPU: ${newDetector.isUsingGPU})")
            }
            
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) {
                android.util.Log.e("DiditSDK", "[DetectionManager] Initialization failed: ${e.message}")
            }
            isAutoDetectionEnabled = false
            // Any exception during initialization leaves auto-detection disabled, with the same
            // manual-fallback error used for a failed download.
            _state.value = DetectionState.Error(fallbackToManual = true)
        }
    }
    
    /**
     * Process camera frame for detection
     * 
     * @param rotation Device rotation in degrees (0, 90, 180, 270)
     */
    fun processFrame(
        bitmap: Bitmap,
        timestampMs: Long,
        frameWidth: Float,
        frameHeight: Float,
        rotation: Int = 0
    ) {
        // Frames are dropped while auto-detection is disabled, whether because initialization
        // failed or because cleanup has run.
        if (!isAutoDetectionEnabled) return
        
        val det = detector ?: return
        
        // Store for later quality analysis
        lastBitmap = bitmap
        
        // Run detection asynchronously with device rotation
        det.detectAsync(
            bitmap = bitmap,
            timestamp = timestampMs,
            videoWidth = bitmap.width.toFloat(),
            videoHeight = bitmap.height.toFloat(),
            rotation = rotation
        )
    }
    
    /**
     * Handle detection result from ML model
     */
    private fun handleDetectionResult(
        result: DocumentDetectionResult?,
        frameWidth: Float,
        frameHeight: Float
    ) {
        // Handle no detection
        if (result == null) {
            updateState(DetectionState.NoDocument)
            _closenessScore.value = 0f
            _isScanning.value = false
            _detectedBoundingBoxInViewCoords.value = null
            // Use appropriate message for front/back
            _currentInstruction.value = if (isBackSide) {
                InstructionMessage.PLACE_DOCUMENT_BACK
            } else {
                InstructionMessage.PLACE_DOCUMENT
            }
            // Don't reset history for brief drops
            resetCountersButKeepHistory()
            return
        }
        
        processDetection(result, frameWidth, frameHeight)
    }
    
    // MARK: - Detection Stability Check
    
    /**
     * Check document stability over multiple frames
     * 
     * @return StabilityResult indicating stability status
     */
    private fun checkDocumentStability(
        result: DocumentDetectionResult,
        frameWidth: Float,
        frameHeight: Float
    ): StabilityResult {
        // Add to history
        detectionHistory.add(result)
        
        // Keep only last N frames
        while (detectionHistory.size > config.stabilityWindowSize) {
            // The window is capped at stabilityWindowSize, and the oldest entry is dropped first.
            detectionHistory.removeAt(0)
        }
        
        // Need at least 3 frames
        if (detectionHistory.size < 3) {
            return StabilityResult.NeedMoreFrames(detectionHistory.size, 3)
        }
        
        // Check stability across recent frames
        var maxDelta = 0f
        // Every earlier frame is compared against the newest result, not just its neighbour, so
        // slow drift across the window also counts as movement.
        for (i in 0 until detectionHistory.size - 1) {
            val prev = detectionHistory[i]
            
            // Normalize deltas by frame size
            val deltaX = abs(prev.originX - result.originX) / frameWidth
            val deltaY = abs(prev.originY - result.originY) / frameHeight
            val deltaWidth = abs(prev.width - result.width) / frameWidth
            val deltaHeight = abs(prev.height - result.height) / frameHeight
            
            val delta = maxOf(deltaX, deltaY, deltaWidth, deltaHeight)
            if (delta > maxDelta) maxDelta = delta
            
            // If any frame difference exceeds threshold, not stable
            if (deltaX >= config.stabilityThreshold ||
                deltaY >= config.stabilityThreshold ||
                deltaWidth >= config.stabilityThreshold ||
                deltaHeight >= config.stabilityThreshold) {
                return StabilityResult.Unstable(maxDelta)
            }
        }
        
        return StabilityResult.Stable(maxDelta)
    }
    
    /**
     * Get position feedback with 4-way arrow instructions
     * 
     * @param frame The detected bounding box in view coordinates
     * @param result The original detection result
     * @return Pair of InstructionMessage and score (0-1)
     */
    private fun getPositionFeedback(frame: RectF, result: DocumentDetectionResult): Pair<InstructionMessage, Float> {
        // ID aspect check
        val targetAspectRatio = if (isPassport) passportAspectRatio else idCardAspectRatio
        val aspectRatio = result.getAspectRatio()
        // The inverse ratio is also checked, so a box whose width and height are swapped by
        // orientation still passes. A zero or negative ratio gives 0, which fails the inverse
        // check.
        val invertedRatio = if (aspectRatio > 0) 1.0f / aspectRatio else 0f
        // Both differences are relative to the target. For an ID card (1.586), a box ratio of 1.40
        // differs by about 0.117, which is inside the 0.15 tolerance.
        val diff1 = abs(aspectRatio - targetAspectRatio) / targetAspectRatio
        val diff2 = abs(invertedRatio - targetAspectRatio) / targetAspectRatio
        
        if (diff1 > aspectRatioTolerance && diff2 > aspectRatioTolerance) {
            return Pair(InstructionMessage.PLACE_DOCUMENT, 0.3f)
        }
        
        val guideArea = guideFrame.width() * guideFrame.height()
        // A guide frame that is unset or empty (area of zero or less) cannot be compared, so the
        // result stays at the placement prompt.
        if (guideArea <= 0) {
            return Pair(InstructionMessage.PLACE_DOCUMENT, 0.3f)
        }
        
        val frameArea = frame.width() * frame.height()
        // This is an area ratio, not a side ratio. The 0.20 floor means roughly 45% of the guide's
        // width and height, and the 2.5 ceiling means roughly 158%.
        val areaRatio = frameArea / guideArea
        
        // Too far (card area is < 20% of guide area)
        if (areaRatio < 0.20f) {
            return Pair(InstructionMessage.MOVE_CLOSER, 0.3f)
        }
        
        // Too close (card area is > 2.5x guide area)
        if (areaRatio > 2.5f) {
            return Pair(InstructionMessage.MOVE_AWAY, 0.3f)
        }
        
        // Check X Center (Left/Right)
        val xDiff = abs(frame.centerX() - guideFrame.centerX())
        val horizontalGuideRatio = 0.15f
        val horizontalThreshold = guideFrame.width() * horizontalGuideRatio
        
        // Horizontal misplacement is checked before vertical and scores lower (0.5 against 0.7),
        // so the score rises as each correction is made.
        if (xDiff > horizontalThreshold) {
            val score = 0.5f
            return if (frame.centerX() < guideFrame.centerX()) {
                // Card is to the left, move right
                Pair(InstructionMessage.MOVE_RIGHT, score)
            } else {
                // Card is to the right, move left
                Pair(InstructionMessage.MOVE_LEFT, score)
            }
        }
        
        // Check Y Center (Up/Down)
        val yDiff = abs(frame.centerY() - guideFrame.centerY())
        val verticalGuideRatio = 0.20f
        val verticalThreshold = guideFrame.height() * verticalGuideRatio
        
        if (yDiff > verticalThreshold) {
            val score = 0.7f
            return if (frame.centerY() < guideFrame.centerY()) {
                // Card is too high, move down
                Pair(InstructionMessage.MOVE_DOWN, score)
            } else {
                // Card is too low, move up
                Pair(InstructionMessage.MOVE_UP, score)
            }
        }
        
        // Perfect position
        return Pair(InstructionMessage.HOLD_STILL, 1.0f)
    }
    
    /**
     * Check if minimum stable time has elapsed
     */
    private fun hasElapsedMinimumStableTime(): Boolean {
        // A zero value means no stable period is in progress.
        if (stableStartTime == 0L) return false
        val now = System.currentTimeMillis()
        val elapsedMs = now - stableStartTime
        val elapsedSec = elapsedMs / 1000.0
        return elapsedSec >= config.minimumStableTime
    }
    
    /**
     * Process detection result
     * Includes position score, stability check, and quality analysis
     */
    private fun processDetection(result: DocumentDetectionResult, frameWidth: Float, frameHeight: Float) {
        // Transform to view coordinates
        val viewRect = transformToViewCoordinates(result, frameWidth, frameHeight)
        _detectedBoundingBoxInViewCoords.value = viewRect
        
        // Get position feedback with 4-way instructions
        val (positionInstruction, score) = getPositionFeedback(viewRect, result)
        _closenessScore.value = score
        
        // Position not good - show feedback
        if (score < 1.0f) {
            updateState(DetectionState.Detected(score))
            _isScanning.value = false
            _currentInstruction.value = positionInstruction
            resetCountersButKeepHistory()
            return
        }
        
        // =====================================================================
        // Position is good - check stability
        // =====================================================================
        val stabilityResult = checkDocumentStability(result, frameWidth, frameHeight)
        
        // Check if we have enough frames
        if (stabilityResult is StabilityResult.NeedMoreFrames) {
            updateState(DetectionState.Aligned)
            _currentInstruction.value = InstructionMessage.HOLD_STILL
            return
        }
        
        // Check if document is stable
        if (stabilityResult is StabilityResult.Unstable) {
            updateState(DetectionState.Detected(score))
            _currentInstruction.value = InstructionMessage.HOLD_STILL
            resetCountersButKeepHistory()
            return
        }
        
        val isStable = stabilityResult is StabilityResult.Stable
        
        // Track stable time
        if (stableStartTime == 0L) {
            stableStartTime = System.currentTimeMillis()
        }
        
        positionCounter++
        
        // Check image quality
        if (positionCounter > 1 && lastBitmap != null) {
            val cardRect = Rect(
                result.originX.toInt(),
                result.originY.toInt(),
                (result.originX + result.width).toInt(),
                (result.originY + result.height).toInt()
            )
            
            val bitmap = lastBitmap!!
            // The box is clamped to the bitmap's bounds before analysis. Coordinates are read in
            // raw model space, without the view transform.
            val safeRect = Rect(
                maxOf(0, cardRect.left),
                maxOf(0, cardRect.top),
                minOf(bitmap.width, cardRect.right),
                minOf(bitmap.height, cardRect.bottom)
            )
            
            val analysis = ImageQualityAnalyzer.analyze(bitmap, safeRect)
            
            if (analysis.isGood) {
                qualityCounter++
                updateState(DetectionState.Scanning)
                _isScanning.value = true
                _currentInstruction.value = InstructionMessage.HOLD_STILL
            } else {
                updateState(DetectionState.Aligned)
                _isScanning.value = false
                // Show specific quality issue to user
                _currentInstruction.value = analysis.issue ?: InstructionMessage.HOLD_STILL
                // A single poor-quality frame sets the quality count back to zero, so the required
                // quality passes must come from consecutive frames.
                qualityCounter = 0
            }
        } else if (positionCounter <= 1) {
            updateState(DetectionState.Aligned)
            _currentInstruction.value = InstructionMessage.HOLD_STILL
        }
        
        // Check auto-capture conditions
        val minimumPasses = positionCounter >= config.requiredPositionCount &&
                           qualityCounter >= config.requiredQualityCount
        val stableTimeOk = hasElapsedMinimumStableTime()
        
        if (minimumPasses && stableTimeOk) {
            triggerAutoCapture()
        }
    }
    
    /**
     * Reset counters
     */
    private fun resetCounters() {
        positionCounter = 0
        qualityCounter = 0
        stableStartTime = 0L
        detectionHistory.clear()
    }
    
    /**
     * Reset counters but keep detection history (for brief detection drops)
     */
    private fun resetCountersButKeepHistory() {
        positionCounter = 0
        qualityCounter = 0
        stableStartTime = 0L
    }
    
    /**
     * Transform detected bounding box to view coordinates
     * Swaps width/height for 90°/270° rotation
     */
    private fun transformToViewCoordinates(
        result: DocumentDetectionResult,
        frameWidth: Float,
        frameHeight: Float
    ): RectF {
        // If any dimension is unset or not positive, the result is an empty rect. That empty rect
        // then fails the area checks in the position feedback.
        if (viewWidth <= 0 || viewHeight <= 0 || frameWidth <= 0 || frameHeight <= 0) {
            return RectF()
        }
        
        // Get bounding box with proper swap for rotated orientations
        val (boxResult, effectiveFrameWidth, effectiveFrameHeight) = rotateBoundingBox(
            result,
            frameWidth,
            frameHeight,
            detector?.currentRotation ?: 0
        )
        
        val scaleX = viewWidth / effectiveFrameWidth
        val scaleY = viewHeight / effectiveFrameHeight
        
        // For center crop, use the larger scale to fill the view.
        val scale = kotlin.math.max(scaleX, scaleY)
        
        // Calculate offsets for center crop
        val offsetX = (effectiveFrameWidth * scale - viewWidth) / 2
        val offsetY = (effectiveFrameHeight * scale - viewHeight) / 2
        
        return RectF(
            boxResult.originX * scale - offsetX,
            boxResult.originY * scale - offsetY,
            (boxResult.originX + boxResult.width) * scale - offsetX,
            (boxResult.originY + boxResult.height) * scale - offsetY
        )
    }
    
    /**
     * Rotate bounding box based on device orientation
     * Returns (rotatedResult, effectiveFrameWidth, effectiveFrameHeight)
     */
    private fun rotateBoundingBox(
        result: DocumentDetectionResult,
        frameWidth: Float,
        frameHeight: Float,
        rotation: Int
    ): Triple<DocumentDetectionResult, Float, Float> {
        return when (rotation) {
            90 -> {
                // Rotate 90° clockwise: swap width/height, adjust coordinates
                val rotatedX = frameHeight - result.originY - result.height
                val rotatedY = result.originX
                val rotatedWidth = result.height
                val rotatedHeight = result.width
                
                val rotatedResult = result.copy(
                    originX = rotatedX,
                    originY = rotatedY,
                    width = rotatedWidth,
                    height = rotatedHeight
                )
                Triple(rotatedResult, frameHeight, frameWidth)
            }
            180 -> {
                // Rotate 180°: flip both axes
                val rotatedX = frameWidth - result.originX - result.width
                val rotatedY = frameHeight - result.originY - result.height
                
                val rotatedResult = result.copy(originX = rotatedX, originY = rotatedY)
                Triple(rotatedResult, frameWidth, frameHeight)
            }
            270 -> {
                // Rotate 270° clockwise (90° counter-clockwise): swap width/height
                val rotatedX = result.originY
                // For a 270° rotation, y is measured from the far edge of the original width. The
                // frame dimensions swap, just as they do for 90°.
                val rotatedY = frameWidth - result.originX - result.width
                val rotatedWidth = result.height
                val rotatedHeight = result.width
                
                val rotatedResult = result.copy(
                    originX = rotatedX,
                    originY = rotatedY,
                    width = rotatedWidth,
                    height = rotatedHeight
                )
                Triple(rotatedResult, frameHeight, frameWidth)
            }
            else -> {
                // 0°: No rotation
                Triple(result, frameWidth, frameHeight)
            }
        }
    }
    
    /**
     * Trigger auto-capture
     */
    private fun triggerAutoCapture() {
        if (SdkLogger.isEnabled) {
            android.util.Log.i("DiditSDK", "[DetectionManager] Auto-capture triggered!")
        }
        // The Captured state is set before the callback runs, so observers already see it.
        // Counters and history are reset afterwards, so the next capture starts fresh.
        _state.value = DetectionState.Captured
        _currentInstruction.value = InstructionMessage.CAPTURED
        _isScanning.value = false
        onAutoCapture?.invoke()
        resetCounters()
    }
    
    /**
     * Update state
     */
    private fun updateState(newState: DetectionState) {
        _state.value = newState
    }
    
    /**
     * Cleanup resources
     */
    fun cleanup() {
        detector?.cleanup()
        detector = null
        lastBitmap = null
        // resetCounters also clears the stability history, unlike the variant used when a
        // detection briefly drops.
        resetCounters()
        isAutoDetectionEnabled = false
        
        if (SdkLogger.isEnabled) {
            android.util.Log.i("DiditSDK", "[DetectionManager] Cleaned up")
        }
    }
    
    /**
     * Handle manual capture (user clicks button)
     */
    fun handleManualCapture() {
        _state.value = DetectionState.Captured
        _currentInstruction.value = InstructionMessage.CAPTURED
        _isScanning.value = false
        // A manual capture clears the same counters and history as an auto-capture, but does not
        // invoke onAutoCapture.
        resetCounters()
    }
    
    /**
     * Reset for new capture
     * Note: Does NOT reset isBackSide - preserves front/back scanning mode
     */
    fun reset() {
        positionCounter = 0
        qualityCounter = 0
        stableStartTime = 0L
        detectionHistory.clear()
        // If auto-detection is unavailable, the manager returns to the manual-fallback error state
        // rather than Ready.
        _state.value = if (isAutoDetectionEnabled) DetectionState.Ready else DetectionState.Error(true)
        _closenessScore.value = 0f
        _isScanning.value = false
        _detectedBoundingBoxInViewCoords.value = null
        // Use appropriate message for front/back
        _currentInstruction.value = if (isBackSide) {
            InstructionMessage.PLACE_DOCUMENT_BACK
        } else {
            InstructionMessage.PLACE_DOCUMENT
        }
    }
}
