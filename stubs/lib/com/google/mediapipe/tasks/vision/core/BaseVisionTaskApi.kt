// Stand-in for MediaPipe tasks-vision (not served): what its two detectors share.
package com.google.mediapipe.tasks.vision.core

import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.components.containers.Detection
import com.google.mediapipe.tasks.core.ErrorListener

/** A vision task that takes images and finds [Detection]s in them. */
abstract class BaseVisionTaskApi internal constructor(
    private val runningMode: RunningMode,
    private val minScore: Float,
    private val maxResults: Int,
    private val errorListener: ErrorListener?
) : AutoCloseable {
    private var lastTimestampMs = Long.MIN_VALUE
    private var closed = false

    /**
     * Checks a live-stream image as MediaPipe does, asks [find] what the image holds and keeps the
     * detections scoring at least the threshold, best first, up to the result limit (negative: all).
     * Null when [find] failed; the error went to the error listener.
     */
    internal fun detect(
        image: MPImage,
        options: ImageProcessingOptions,
        timestampMs: Long,
        find: (MPImage) -> List<Detection>
    ): List<Detection>? {
        check(!closed) { "The task is closed" }
        require(runningMode == RunningMode.LIVE_STREAM) { "Task is not initialized with the live stream mode" }
        require(timestampMs > lastTimestampMs) { "Input timestamp must be monotonically increasing" }
        lastTimestampMs = timestampMs
        // Runs on the caller's thread, so results arrive before detectAsync returns, unlike
        // MediaPipe's background thread.
        val found = try {
            find(options.rotate(image))
        } catch (e: RuntimeException) {
            errorListener?.onError(e)
            return null
        }
        val kept = found.filter { it.score() >= minScore }.sortedByDescending { it.score() }
        return if (maxResults < 0) kept else kept.take(maxResults)
    }

    override fun close() {
        closed = true
    }

    private fun Detection.score(): Float = categories().firstOrNull()?.score() ?: 0f
}
