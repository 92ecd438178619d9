/*
 * Handles the password dialog's submit button in two modes, chosen by isApiPasswordError. In the
 * first, the upload manager retries the upload with the new password. In the second, the held PDF
 * bytes become the current selection, and the password is stored in pendingPdfPassword until
 * UploadDocumentAction sends it.
 */
package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.didit.sdk.features.document.components.FileTypeCategory
import me.didit.sdk.features.poa.PoaUploadManager

/**
 * Submits the password entered in the PDF password dialog of the PoA upload screen.
 */
internal class PdfPasswordSubmitAction(
    private val scope: CoroutineScope,
    private val passwordFieldValue: MutableState<String>,
    private val isApiPasswordError: MutableState<Boolean>,
    private val showPdfPasswordModal: MutableState<Boolean>,
    private val uploadManager: PoaUploadManager,
    private val pendingPdfData: MutableState<ByteArray?>,
    private val selectedImage: MutableState<Any?>,
    private val selectedImageData: MutableState<ByteArray?>,
    private val selectedMimeType: MutableState<String?>,
    private val selectedFileType: MutableState<FileTypeCategory?>,
    private val pendingPdfPassword: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        val password = passwordFieldValue.getPasswordFieldValue()
        // An empty field does nothing, so the dialog stays open.
        if (password.isNotEmpty()) {
            if (isApiPasswordError.getIsApiPasswordError()) {
                // API password error - retry upload
                isApiPasswordError.setIsApiPasswordError(false)
                showPdfPasswordModal.setShowPdfPasswordModal(false)
                passwordFieldValue.setPasswordFieldValue("")
                // The local password was captured before the field was cleared, so the retry still
                // receives the typed value.
                scope.launch {
                    uploadManager.retryWithPassword(password)
                }
            } else {
                // Set PDF with password
                showPdfPasswordModal.setShowPdfPasswordModal(false)
                // If no PDF bytes are pending, the dialog still closes but the selection stays as
                // it was.
                pendingPdfData.getPendingPdfData()?.let { pdfData ->
                    selectedImage.setSelectedImage(null)
                    selectedImageData.setSelectedImageData(pdfData)
                    selectedMimeType.setSelectedMimeType("application/pdf")
                    selectedFileType.setSelectedFileType(FileTypeCategory.PDF)
                    // The password is held until UploadDocumentAction reads it and sets it back to
                    // null.
                    pendingPdfPassword.setPendingPdfPassword(password)
                    pendingPdfData.setPendingPdfData(null)
                }
                passwordFieldValue.setPasswordFieldValue("")
            }
        }
    }
}
