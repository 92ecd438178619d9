/*
 * Works as a zero-argument click callback that hands all of its constructor state to
 * triggerCapture and marks the capture as forced. The screen's state holders and coroutine scope
 * are stored as objects, not copied values.
 */
package me.didit.sdk.features.document.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import me.didit.sdk.core.ml.DocumentDetectionManager
import me.didit.sdk.core.ml.VideoSegmentRecorder
import me.didit.sdk.features.document.camera.CameraManager
import me.didit.sdk.features.document.upload.DocumentUploadManager
import me.didit.sdk.models.Country
import me.didit.sdk.models.DocumentType

internal class ForcedCaptureAction(private val cameraManager: CameraManager, private val detectionManager: DocumentDetectionManager, private val videoRecorder: VideoSegmentRecorder, private val isCapturing: MutableState<Boolean>, private val capturedImage: MutableState<Bitmap?>, private val side: DocumentCaptureSide, private val selectedDocumentType: DocumentType, private val selectedCountry: Country, private val scope: CoroutineScope, private val uploadManager: DocumentUploadManager, private val frontCameraImage: MutableState<Bitmap?>, private val cameraRestartKey: MutableIntState) : Function0<Unit> {
    override fun invoke() {
        // forced = true is the only thing this action adds. Because MutableState holders are
        // passed rather than their values, triggerCapture works on the live state from the moment
        // of the call, not a snapshot taken at construction.
        triggerCapture(cameraManager, detectionManager, videoRecorder, isCapturing, capturedImage, side, selectedDocumentType, selectedCountry, scope, uploadManager, frontCameraImage, cameraRestartKey, forced = true)
    }
}
