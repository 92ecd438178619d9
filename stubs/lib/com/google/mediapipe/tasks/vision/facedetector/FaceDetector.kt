// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses. What it finds
// comes from com.google.mediapipe.tasks.vision.core.DetectionFeed.faces.
package com.google.mediapipe.tasks.vision.facedetector

import android.content.Context
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.ErrorListener
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi
import com.google.mediapipe.tasks.vision.core.DetectionFeed
import com.google.mediapipe.tasks.vision.core.ImageProcessingOptions
import com.google.mediapipe.tasks.vision.core.RunningMode

/** Finds faces in images; in live-stream mode each result goes to the result listener. */
class FaceDetector private constructor(private val options: FaceDetectorOptions) :
    BaseVisionTaskApi(options.runningMode, options.minDetectionConfidence, -1, options.errorListener) {

    fun detectAsync(image: MPImage, timestampMs: Long) {
        detectAsync(image, ImageProcessingOptions.builder().build(), timestampMs)
    }

    /**
     * Runs the listener synchronously on the caller's thread with faces from DetectionFeed.faces;
     * MediaPipe runs a model and calls the listener later from its own thread.
     */
    fun detectAsync(image: MPImage, imageProcessingOptions: ImageProcessingOptions, timestampMs: Long) {
        val detections = detect(image, imageProcessingOptions, timestampMs, DetectionFeed.faces) ?: return
        options.resultListener?.run(FaceDetectorResult(detections), image)
    }

    class FaceDetectorOptions private constructor(
        internal val baseOptions: BaseOptions,
        internal val minDetectionConfidence: Float,
        internal val runningMode: RunningMode,
        internal val resultListener: OutputHandler.ResultListener<FaceDetectorResult, MPImage>?,
        internal val errorListener: ErrorListener?
    ) {
        class Builder internal constructor() {
            private var baseOptions: BaseOptions? = null
            private var minDetectionConfidence = 0.5f
            private var runningMode = RunningMode.IMAGE
            private var resultListener: OutputHandler.ResultListener<FaceDetectorResult, MPImage>? = null
            private var errorListener: ErrorListener? = null

            fun setBaseOptions(baseOptions: BaseOptions): Builder = apply { this.baseOptions = baseOptions }
            fun setMinDetectionConfidence(minDetectionConfidence: Float): Builder =
                apply { this.minDetectionConfidence = minDetectionConfidence }
            fun setRunningMode(runningMode: RunningMode): Builder = apply { this.runningMode = runningMode }
            fun setResultListener(resultListener: OutputHandler.ResultListener<FaceDetectorResult, MPImage>): Builder =
                apply { this.resultListener = resultListener }
            fun setErrorListener(errorListener: ErrorListener): Builder = apply { this.errorListener = errorListener }

            /**
             * Unlike MediaPipe, build never throws when live-stream mode lacks a result listener
             * or when another mode has one.
             */
            fun build(): FaceDetectorOptions = FaceDetectorOptions(
                requireNotNull(baseOptions) { "Missing base options" },
                minDetectionConfidence, runningMode, resultListener, errorListener
            )
        }

        companion object {
            @JvmStatic fun builder(): Builder = Builder()
        }
    }

    companion object {
        /** Creates the detector; fails when the model file cannot be opened. */
        @JvmStatic
        fun createFromOptions(context: Context, options: FaceDetectorOptions): FaceDetector {
            // The context is unused and no model is loaded.
            options.baseOptions.modelFile()
            return FaceDetector(options)
        }
    }
}
