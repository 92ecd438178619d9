/*
 * Handles submission of the PDF password prompt along two paths chosen by the API error flag. With
 * the flag set, it retries through the upload manager in a coroutine; otherwise it makes the
 * pending PDF bytes the current selection and keeps the password for the next upload. Both paths
 * close the modal and empty the field.
 */
package me.didit.sdk.features.document.ui

import kotlinx.coroutines.launch

private class SubmitPasswordAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val passwordFieldValue: androidx.compose.runtime.MutableState<String>,
    private val isApiPasswordError: androidx.compose.runtime.MutableState<Boolean>,
    private val showPdfPasswordModal: androidx.compose.runtime.MutableState<Boolean>,
    private val uploadManager: me.didit.sdk.features.document.upload.DocumentUploadManager,
    private val pendingPdfData: androidx.compose.runtime.MutableState<ByteArray?>,
    private val selectedImage: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
    private val selectedImageData: androidx.compose.runtime.MutableState<ByteArray?>,
    private val selectedMimeType: androidx.compose.runtime.MutableState<String?>,
    private val selectedFileType: androidx.compose.runtime.MutableState<me.didit.sdk.features.document.components.FileTypeCategory?>,
    private val pendingPdfPassword: androidx.compose.runtime.MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        val password = getPasswordFieldValue(passwordFieldValue)
        // An empty field does nothing: the modal stays open and no state changes.
        if (password.isNotEmpty()) {
            // When the error flag is set, the password goes to retryWithPassword and the selection
            // states are left untouched.
            if (getIsApiPasswordError(isApiPasswordError)) {
                setIsApiPasswordError(isApiPasswordError, false)
                setShowPdfPasswordModal(showPdfPasswordModal, false)
                // The password is already held in a local, so clearing the field before the
                // coroutine runs does not change what is retried.
                setPasswordFieldValue(passwordFieldValue, "")
                scope.launch {
                    uploadManager.retryWithPassword(password)
                }
            } else {
                setShowPdfPasswordModal(showPdfPasswordModal, false)
                val pdf = getPendingPdfData(pendingPdfData)
                // With no pending bytes, only the modal and field are cleared and nothing is
                // selected.
                if (pdf != null) {
                    setSelectedImage(selectedImage, null)
                    setSelectedImageData(selectedImageData, pdf)
                    setSelectedMimeType(selectedMimeType, "application/pdf")
                    setSelectedFileType(selectedFileType, me.didit.sdk.features.document.components.FileTypeCategory.PDF)
                    // UploadSelectedDocumentAction reads and clears this on the next upload.
                    setPendingPdfPassword(pendingPdfPassword, password)
                    setPendingPdfData(pendingPdfData, null)
                }
                setPasswordFieldValue(passwordFieldValue, "")
            }
        }
    }
}
