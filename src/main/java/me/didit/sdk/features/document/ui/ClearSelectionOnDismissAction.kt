/*
 * Runs the same clearSelection call as ClearSelectionAction and ClearSelectionOnConfirmAction, so
 * behaviour on dismiss is identical to the other two; to make dismissal differ, the body here must
 * change.
 */
package me.didit.sdk.features.document.ui

private class ClearSelectionOnDismissAction(
    private val uploadManager: me.didit.sdk.features.document.upload.DocumentUploadManager,
    private val selectedImage: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
    private val selectedImageData: androidx.compose.runtime.MutableState<ByteArray?>,
    private val selectedMimeType: androidx.compose.runtime.MutableState<String?>,
    private val selectedFileType: androidx.compose.runtime.MutableState<me.didit.sdk.features.document.components.FileTypeCategory?>,
    private val pendingPdfPassword: androidx.compose.runtime.MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Every state, the pending password included, is passed through.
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
