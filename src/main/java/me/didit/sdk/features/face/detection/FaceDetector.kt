/*
 * Wraps a MediaPipe face detector running in live-stream mode. create obtains the model file,
 * initialize builds the detector, and detectAsync submits camera bitmaps whose results come back
 * later through handleResult or the error listener. Each outcome updates lastResult and calls
 * onDetectionResult with the first face or null, plus the frame size stored by the most recent
 * detectAsync call. cleanup closes the detector and resets state, after which detectAsync does
 * nothing until initialize succeeds again.
 */
package me.didit.sdk.features.face.detection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.Delegate
import com.google.mediapipe.tasks.vision.core.ImageProcessingOptions
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.facedetector.FaceDetectorResult
import me.didit.sdk.core.ml.ModelDownloader
import me.didit.sdk.core.utils.SdkLogger
import java.io.File

class FaceDetector {

    private var faceDetector: com.google.mediapipe.tasks.vision.facedetector.FaceDetector? = null
    /**
     * True only between a successful initialize and cleanup; detectAsync checks it before
     * submitting a frame.
     */
    var isReady: Boolean = false
        private set
    var initError: String? = null
        private set

    private var appContext: Context? = null
    /**
     * Written by each detectAsync call and read when results arrive, so a result is reported with
     * the size from the latest submitted frame.
     */
    private var currentVideoWidth: Float = 0f
    private var currentVideoHeight: Float = 0f
    private var lastTimestamp: Long = 0L

    /**
     * Passed to MediaPipe as the minimum detection confidence in setupDetector.
     */
    private val scoreThreshold: Float = 0.35f
    private val maxResults: Int = 1

    var onDetectionResult: ((FaceDetectionResult?, videoWidth: Float, videoHeight: Float) -> Unit)? = null
    var lastResult: FaceDetectionResult? = null
        private set

    companion object {
        /**
         * Returns null when the model file cannot be obtained or when initialize throws, so a
         * returned detector has already finished initialization.
         */
        suspend fun create(context: Context): FaceDetector? {
            val modelFile = ModelDownloader.ensureFaceModelAvailable(context)
            if (modelFile == null) {
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[FaceDetector] Failed to download face model")
                return null
            }

            val detector = FaceDetector()
            return try {
                detector.initialize(modelFile, context)
                detector
            } catch (e: Exception) {
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[FaceDetector] Failed to create detector: ${e.message}")
                null
            }
        }
    }

    /**
     * Throws IllegalStateException when the model file is missing and rethrows any setup failure
     * after storing its message in initError.
     */
    fun initialize(modelFile: File, context: Context) {
        // appContext must be set before setupDetector runs, because createFromOptions reads it
        // with a non-null assertion.
        appContext = context.applicationContext

        if (!modelFile.exists()) {
            initError = "Face detection model not found"
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[FaceDetector] Model file not found: ${modelFile.absolutePath}")
            throw IllegalStateException(initError!!)
        }

        try {
            setupDetector(modelFile)
            isReady = true
            initError = null
            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[FaceDetector] Initialized successfully")
        } catch (e: Exception) {
            isReady = false
            initError = e.message
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[FaceDetector] Initialization failed: ${e.message}")
            throw e
        }
    }

    private fun setupDetector(modelFile: File) {
        val baseOptions = BaseOptions.builder()
            .setModelAssetPath(modelFile.absolutePath)
            .setDelegate(Delegate.CPU)
            .build()

        val options = com.google.mediapipe.tasks.vision.facedetector.FaceDetector.FaceDetectorOptions.builder()
            .setBaseOptions(baseOptions)
            .setMinDetectionConfidence(scoreThreshold)
            .setRunningMode(RunningMode.LIVE_STREAM)
            .setResultListener { result: FaceDetectorResult?, _: MPImage ->
                handleResult(result!!)
            }
            .setErrorListener { error: RuntimeException ->
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[FaceDetector] Detection error: ${error.message}")
                // Clears the previous face so that an error is not followed by a stale box in
                // lastResult.
                lastResult = null
                onDetectionResult?.invoke(null, currentVideoWidth, currentVideoHeight)
            }
            .build()

        faceDetector = com.google.mediapipe.tasks.vision.facedetector.FaceDetector.createFromOptions(
            appContext!!,
            options
        )
    }

    private fun handleResult(result: FaceDetectorResult) {
        val detections = result.detections()

        if (detections.isEmpty()) {
            lastResult = null
            onDetectionResult?.invoke(null, currentVideoWidth, currentVideoHeight)
            return
        }

        val detection = detections[0]
        val boundingBox = detection.boundingBox()

        val keypoints = mutableListOf<FaceKeypoint>()
        detection.keypoints().ifPresent { kps ->
            val labels = listOf("right_eye", "left_eye", "nose_tip", "mouth_center", "right_ear_tragion", "left_ear_tragion")
            // Each keypoint is labeled by its position, in the same order as the FaceKeypoint
            // index constants; any keypoint past the sixth is labeled "unknown".
            kps.forEachIndexed { index, kp ->
                val label = if (index < labels.size) labels[index] else "unknown"
                keypoints.add(FaceKeypoint(kp.x(), kp.y(), label))
            }
        }

        // Uses the score of the first category, or 0 when the detection has no categories.
        val confidence = detection.categories().firstOrNull()?.score() ?: 0f

        val faceResult = FaceDetectionResult(
            boundingBox = RectF(boundingBox.left, boundingBox.top, boundingBox.right, boundingBox.bottom),
            confidence = confidence,
            keypoints = keypoints
        )

        lastResult = faceResult
        onDetectionResult?.invoke(faceResult, currentVideoWidth, currentVideoHeight)
    }

    fun detectAsync(
        bitmap: Bitmap,
        timestamp: Long,
        videoWidth: Float,
        videoHeight: Float,
        rotationDegrees: Int = 0
    ) {
        // Returns silently when the detector is not initialized or has been cleaned up; results
        // never come back from this method, only through the listeners.
        val faceDetector = this.faceDetector ?: return
        if (!isReady) return

        // At 90 or 270 degrees, width and height are swapped so the callback receives the upright
        // frame size; for example, 640x480 at 90 degrees is reported as 480x640.
        val isRotated = rotationDegrees == 90 || rotationDegrees == 270
        currentVideoWidth = if (isRotated) videoHeight else videoWidth
        currentVideoHeight = if (isRotated) videoWidth else videoHeight

        // Keep timestamps strictly increasing between calls
        val adjustedTimestamp = maxOf(timestamp, lastTimestamp + 1)
        // Example: if the last frame used 1000 and the camera sends 1000 again, 1001 is submitted
        // and stored.
        lastTimestamp = adjustedTimestamp

        // Exceptions from building the image or submitting it are only logged, and no callback
        // fires, so lastResult keeps its previous value.
        try {
            val mpImage = BitmapImageBuilder(bitmap).build()

            // The rotation is passed to MediaPipe only when it is nonzero.
            if (rotationDegrees != 0) {
                val processingOptions = ImageProcessingOptions.builder()
                    .setRotationDegrees(rotationDegrees)
                    .build()
                faceDetector.detectAsync(mpImage, processingOptions, adjustedTimestamp)
            } else {
                faceDetector.detectAsync(mpImage, adjustedTimestamp)
            }
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[FaceDetector] detectAsync error: ${e.message}")
        }
    }

    /**
     * Also clears onDetectionResult and resets the timestamp to 0, so a caller that initializes
     * again must set the callback again.
     */
    fun cleanup() {
        try {
            faceDetector?.close()
            faceDetector = null
            isReady = false
            lastResult = null
            onDetectionResult = null
            lastTimestamp = 0L
            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[FaceDetector] Cleaned up")
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[FaceDetector] Cleanup error: ${e.message}")
        }
    }
}
