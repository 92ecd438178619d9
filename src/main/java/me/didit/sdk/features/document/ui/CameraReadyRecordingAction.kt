/*
 * Waits 500 ms, then starts the video recorder only if the camera is ready and no capture is in
 * progress.
 */
package me.didit.sdk.features.document.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import me.didit.sdk.core.ml.VideoSegmentRecorder

internal class CameraReadyRecordingAction(private val videoRecorder: VideoSegmentRecorder, private val isCameraReady: State<Boolean>, private val isCapturing: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(500)
        // Both states are read after the delay, so their current values decide.
        if (isCameraReady.value && !isCapturing.value) {
            videoRecorder.start()
        } }
}
