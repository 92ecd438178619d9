/*
 * Starts the upload of the selected file for one document side. It needs bytes, MIME type,
 * document type and country code, reports non-PDF files to EventService with their SHA-256 hash,
 * and then takes the pending PDF password and hands everything to the upload manager in a
 * coroutine.
 */
package me.didit.sdk.features.document.ui

import kotlinx.coroutines.launch

internal class UploadSelectedDocumentAction(
    private val selectedDocumentType: me.didit.sdk.models.DocumentType?,
    private val selectedCountry: me.didit.sdk.models.Country?,
    private val side: DocumentUploadSide,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val selectedImageData: androidx.compose.runtime.MutableState<ByteArray?>,
    private val selectedMimeType: androidx.compose.runtime.MutableState<String?>,
    private val pendingPdfPassword: androidx.compose.runtime.MutableState<String?>,
    private val uploadManager: me.didit.sdk.features.document.upload.DocumentUploadManager
) : () -> Unit {
    override fun invoke() {
        val imageData = getSelectedImageData(selectedImageData)
        val mimeType = getSelectedMimeType(selectedMimeType)
        val docType = selectedDocumentType
        val country = selectedCountry?.code

        // If any of the four is null, nothing happens and no event is sent.
        if (imageData != null && mimeType != null && docType != null && country != null) {
            val isFront = side == DocumentUploadSide.FRONT
            // PDFs skip the upload event; only other MIME types are reported.
            if (mimeType != "application/pdf") {
                me.didit.sdk.core.network.EventService.documentUploaded(
                    isFront,
                    imageData,
                    me.didit.sdk.core.network.EventService.sha256Hash(imageData),
                    mimeType
                )
            }
            val password = getPendingPdfPassword(pendingPdfPassword)
            // Clearing before launch means the password is used by this upload alone.
            setPendingPdfPassword(pendingPdfPassword, null)
            scope.launch {
                // The flag after the capture method is true only for the BACK side.
                uploadManager.uploadDocument(
                    imageData,
                    mimeType,
                    docType,
                    country,
                    me.didit.sdk.models.session.ImageCaptureMethod.UPLOAD,
                    side == DocumentUploadSide.BACK,
                    password
                )
            }
        }
    }
}
