package me.didit.sdk.core.ml

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log

import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.Delegate
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetector
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetectorResult

import java.io.File

import me.didit.sdk.core.utils.SdkLogger

/**
 * Real-time document detector using MediaPipe Tasks object detection.
 */
internal class DocumentDetector {

    private var objectDetector: ObjectDetector? = null
    private var appContext: Context? = null

    // Configuration
    private val scoreThreshold = 0.30f
    private val maxResults = 1

    // State
    @Volatile private var isProcessing = false
    var isReady = false
        private set
    var isUsingGPU = false
        private set

    // Frame dimensions and timestamp of the last submitted frame
    private var lastVideoWidth = 0f
    private var lastVideoHeight = 0f
    private var lastTimestamp = 0L

    // Rotation of the last submitted frame
    var currentRotation = 0
        private set

    // Callback
    var onDetectionResult: ((DocumentDetectionResult?, Float, Float) -> Unit)? = null

    /**
     * Initialize the detector with the given model file using the CPU delegate.
     * Rethrows the failure if initialization does not succeed.
     */
    fun initialize(modelFile: File, context: Context) {
        appContext = context.applicationContext

        try {
            if (SdkLogger.isEnabled) Log.d("DiditSDK", "[DocumentDetector] Initializing with CPU delegate...")

            val start = SystemClock.elapsedRealtime()
            setupDetector(modelFile, useGPU = false)
            val elapsed = SystemClock.elapsedRealtime() - start

            isReady = true
            isUsingGPU = false

            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[DocumentDetector] CPU initialization succeeded (${elapsed}ms)")
            return
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentDetector] CPU init failed: ${e.message}")
            isReady = false
            // The failure is rethrown after isReady is cleared, so detectAsync keeps ignoring
            // frames.
            throw e
        }
    }

    private fun setupDetector(modelFile: File, useGPU: Boolean) {
        val baseOptionsBuilder = BaseOptions.builder()
            .setModelAssetPath(modelFile.absolutePath)

        if (useGPU) {
            baseOptionsBuilder.setDelegate(Delegate.GPU)
        } else {
            baseOptionsBuilder.setDelegate(Delegate.CPU)
        }

        val options = ObjectDetector.ObjectDetectorOptions.builder()
            .setBaseOptions(baseOptionsBuilder.build())
            .setScoreThreshold(scoreThreshold)
            .setMaxResults(maxResults)
            .setRunningMode(RunningMode.LIVE_STREAM)
            .setResultListener { result, _ ->
                handleResult(result)
            }
            .setErrorListener { error ->
                isProcessing = false
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentDetector] Detection error: ${error.message}")
            }
            .build()

        // The non-null assertion requires initialize to have set appContext first; setupDetector
        // is only called from there after the assignment.
        objectDetector = ObjectDetector.createFromOptions(appContext!!, options)
    }

    /**
     * Run detection on a bitmap frame (async via LIVE_STREAM mode).
     * Call [initialize] first. Results delivered via [onDetectionResult] callback.
     *
     * @param bitmap The frame to detect documents in
     * @param timestamp Frame timestamp
     * @param videoWidth The video frame width
     * @param videoHeight The video frame height
     * @param rotation Rotation of the frame
     */
    fun detectAsync(bitmap: Bitmap, timestamp: Long, videoWidth: Float, videoHeight: Float, rotation: Int = 0) {
        val detector = objectDetector ?: return
        // Frames are dropped silently until initialization succeeds or after cleanup.
        if (!isReady) return

        // Throttle: don't queue new frames while processing
        if (isProcessing) return
        // Set before submitting, and cleared by handleResult, the error listener or the catch
        // below. If none of those runs, every later frame is dropped.
        isProcessing = true

        currentRotation = rotation
        lastVideoWidth = videoWidth
        lastVideoHeight = videoHeight

        // Ensure timestamp is always increasing (MediaPipe requirement)
        lastTimestamp = maxOf(timestamp, lastTimestamp + 1)

        try {
            val mpImage = BitmapImageBuilder(bitmap).build()
            detector.detectAsync(mpImage, lastTimestamp)
        } catch (e: Exception) {
            isProcessing = false
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentDetector] detectAsync error: ${e.message}")
        }
    }

    /**
     * Filter: reject detections covering >90% of frame.
     */
    private fun filterDetection(
        detectionResult: DocumentDetectionResult,
        frameWidth: Float,
        frameHeight: Float
    ): DocumentDetectionResult? =
        if (detectionResult.coversEntireFrame(frameWidth, frameHeight)) null else detectionResult

    /**
     * Callback from MediaPipe.
     */
    private fun handleResult(result: ObjectDetectorResult) {
        // Cleared first so a new frame can be submitted even when the callback below throws or
        // runs slowly.
        isProcessing = false
        val detections = result.detections()

        if (detections.isEmpty()) {
            // Null tells the listener that no document was found, while still passing the frame
            // size.
            onDetectionResult?.invoke(null, lastVideoWidth, lastVideoHeight)
            return
        }

        // Take the highest-confidence detection
        val detection = detections[0]
        val boundingBox = detection.boundingBox() // pixel coordinates

        val detectionResult = DocumentDetectionResult(
            originX = boundingBox.left,
            originY = boundingBox.top,
            width = boundingBox.width(),
            height = boundingBox.height(),
            confidence = if (detection.categories().isNotEmpty()) {
                detection.categories()[0].score()
            } else {
                0f
            }
        )

        // The area check uses the dimensions of the most recently submitted frame. That is valid
        // only because the throttle keeps a single frame in flight.
        val filtered = filterDetection(detectionResult, lastVideoWidth, lastVideoHeight)

        onDetectionResult?.invoke(filtered, lastVideoWidth, lastVideoHeight)
    }

    fun cleanup() {
        // Closing failures are only logged, and any remaining resets in this block are skipped.
        try {
            objectDetector?.close()
            objectDetector = null
            isReady = false
            isProcessing = false
            // Resetting lets a reinitialized detector accept timestamps from zero again.
            lastTimestamp = 0
            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[DocumentDetector] Cleaned up")
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentDetector] Cleanup error: ${e.message}")
        }
    }
}
