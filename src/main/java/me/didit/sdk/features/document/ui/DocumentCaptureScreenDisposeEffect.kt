/*
 * When the effect leaves composition, it releases the video recorder, then the detection manager,
 * then the camera manager.
 */
package me.didit.sdk.features.document.ui

import androidx.compose.runtime.DisposableEffectResult
import me.didit.sdk.core.ml.DocumentDetectionManager
import me.didit.sdk.core.ml.VideoSegmentRecorder
import me.didit.sdk.features.document.camera.CameraManager

internal class DocumentCaptureScreenDisposeEffect(private val videoRecorder: VideoSegmentRecorder, private val detectionManager: DocumentDetectionManager, private val cameraManager: CameraManager) : DisposableEffectResult {
    override fun dispose() {
        // Cleanup order follows the call sequence, with the recorder first and the camera last.
        videoRecorder.cleanup()
        detectionManager.cleanup()
        cameraManager.cleanup()
    }
}
