/*
 * Uploads one captured document side, tagged as a camera scan, together with its recorded video
 * segments.
 */
package me.didit.sdk.features.document.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import me.didit.sdk.features.document.upload.DocumentUploadManager
import me.didit.sdk.models.DocumentType

internal class TriggerCaptureUploadAction(private val uploadManager: DocumentUploadManager, private val bitmap: Bitmap, private val docType: DocumentType, private val countryCode: String, private val side: DocumentCaptureSide, private val videoSegments: List<ByteArray>, private val frontCameraImage: MutableState<Bitmap?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val captureMethod = me.didit.sdk.models.session.ImageCaptureMethod.CAMERA_SCAN
        // Any side other than BACK is sent as the front.
        val isBack = side == DocumentCaptureSide.BACK
        // The front image is read when the action runs, not when it is built, so a front capture
        // made earlier is included. The value may be null.
        val frontImage = frontCameraImage.value
        uploadManager.uploadDocument(
            bitmap = bitmap,
            documentType = docType,
            countryCode = countryCode,
            captureMethod = captureMethod,
            isBack = isBack,
            frontImage = frontImage,
            videoSegments = videoSegments
        ) }
}
