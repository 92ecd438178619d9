/*
 * Receives each camera frame and passes it to the detection manager with its timestamp, scale
 * factors and rotation, then to the video recorder.
 */
package me.didit.sdk.features.document.ui

import android.graphics.Bitmap
import me.didit.sdk.core.ml.DocumentDetectionManager
import me.didit.sdk.core.ml.VideoSegmentRecorder

internal class ProcessFrameAction(private val detectionManager: DocumentDetectionManager, private val videoRecorder: VideoSegmentRecorder) : Function5<Bitmap, Long, Float, Float, Int, Unit> {
    override fun invoke(bitmap: Bitmap, timestamp: Long, scaleX: Float, scaleY: Float, rotation: Int) {
        detectionManager.processFrame(bitmap, timestamp, scaleX, scaleY, rotation)
        // The recorder receives the same bitmap instance but none of the geometry values.
        videoRecorder.processFrame(bitmap)
    }
}
