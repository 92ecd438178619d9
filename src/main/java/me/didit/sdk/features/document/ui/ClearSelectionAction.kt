/*
 * Wraps the shared clearSelection helper as a no-argument callback, handing it the upload manager
 * and the five selection states so a UI element can discard the chosen file.
 */
package me.didit.sdk.features.document.ui

private class ClearSelectionAction(
    private val uploadManager: me.didit.sdk.features.document.upload.DocumentUploadManager,
    private val selectedImage: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
    private val selectedImageData: androidx.compose.runtime.MutableState<ByteArray?>,
    private val selectedMimeType: androidx.compose.runtime.MutableState<String?>,
    private val selectedFileType: androidx.compose.runtime.MutableState<me.didit.sdk.features.document.components.FileTypeCategory?>,
    private val pendingPdfPassword: androidx.compose.runtime.MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Arguments are forwarded unchanged; what gets reset is decided entirely inside
        // clearSelection.
        clearSelection(
            uploadManager,
            selectedImage,
            selectedImageData,
            selectedMimeType,
            selectedFileType,
            pendingPdfPassword
        )
    }
}
