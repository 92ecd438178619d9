// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses. What it finds
// comes from com.google.mediapipe.tasks.vision.core.DetectionFeed.objects.
package com.google.mediapipe.tasks.vision.objectdetector

import android.content.Context
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.ErrorListener
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.vision.core.BaseVisionTaskApi
import com.google.mediapipe.tasks.vision.core.DetectionFeed
import com.google.mediapipe.tasks.vision.core.ImageProcessingOptions
import com.google.mediapipe.tasks.vision.core.RunningMode

/** Finds objects in images; in live-stream mode each result goes to the result listener. */
class ObjectDetector private constructor(private val options: ObjectDetectorOptions) :
    BaseVisionTaskApi(options.runningMode, options.scoreThreshold, options.maxResults, options.errorListener) {

    /**
     * The listener runs synchronously on the caller's thread with objects from
     * DetectionFeed.objects; MediaPipe runs a model and delivers results later from its own
     * thread.
     */
    fun detectAsync(image: MPImage, timestampMs: Long) {
        val detections = detect(image, ImageProcessingOptions.builder().build(), timestampMs, DetectionFeed.objects) ?: return
        options.resultListener?.run(ObjectDetectorResult(detections), image)
    }

    class ObjectDetectorOptions private constructor(
        internal val baseOptions: BaseOptions,
        internal val scoreThreshold: Float,
        internal val maxResults: Int,
        internal val runningMode: RunningMode,
        internal val resultListener: OutputHandler.ResultListener<ObjectDetectorResult, MPImage>?,
        internal val errorListener: ErrorListener?
    ) {
        class Builder internal constructor() {
            private var baseOptions: BaseOptions? = null
            private var scoreThreshold = 0f
            private var maxResults = -1
            private var runningMode = RunningMode.IMAGE
            private var resultListener: OutputHandler.ResultListener<ObjectDetectorResult, MPImage>? = null
            private var errorListener: ErrorListener? = null

            fun setBaseOptions(baseOptions: BaseOptions): Builder = apply { this.baseOptions = baseOptions }
            fun setScoreThreshold(scoreThreshold: Float): Builder = apply { this.scoreThreshold = scoreThreshold }
            fun setMaxResults(maxResults: Int): Builder = apply { this.maxResults = maxResults }
            fun setRunningMode(runningMode: RunningMode): Builder = apply { this.runningMode = runningMode }
            fun setResultListener(resultListener: OutputHandler.ResultListener<ObjectDetectorResult, MPImage>): Builder =
                apply { this.resultListener = resultListener }
            fun setErrorListener(errorListener: ErrorListener): Builder = apply { this.errorListener = errorListener }

            /**
             * Unlike MediaPipe, build accepts live-stream mode without a result listener, and a
             * listener in other modes.
             */
            fun build(): ObjectDetectorOptions = ObjectDetectorOptions(
                requireNotNull(baseOptions) { "Missing base options" },
                scoreThreshold, maxResults, runningMode, resultListener, errorListener
            )
        }

        companion object {
            @JvmStatic fun builder(): Builder = Builder()
        }
    }

    companion object {
        /** Creates the detector; fails when the model file cannot be opened. */
        @JvmStatic
        fun createFromOptions(context: Context, options: ObjectDetectorOptions): ObjectDetector {
            // The context goes unused and no model is loaded here.
            options.baseOptions.modelFile()
            return ObjectDetector(options)
        }
    }
}
