/*
 * Forwards to the shared clearSelection helper with the upload manager and all five selection
 * states; its body matches ClearSelectionAction and ClearSelectionOnDismissAction, so changing
 * what gets cleared means changing clearSelection, not this class.
 */
package me.didit.sdk.features.document.ui

private class ClearSelectionOnConfirmAction(
    private val uploadManager: me.didit.sdk.features.document.upload.DocumentUploadManager,
    private val selectedImage: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
    private val selectedImageData: androidx.compose.runtime.MutableState<ByteArray?>,
    private val selectedMimeType: androidx.compose.runtime.MutableState<String?>,
    private val selectedFileType: androidx.compose.runtime.MutableState<me.didit.sdk.features.document.components.FileTypeCategory?>,
    private val pendingPdfPassword: androidx.compose.runtime.MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // No state is read first; the call runs unconditionally.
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
