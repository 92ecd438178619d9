/*
 * Starts an upload of the selected bytes and MIME type in a coroutine, after copying the chosen
 * country and document type onto the upload manager.
 */
package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.didit.sdk.features.poa.PoaUploadManager
import me.didit.sdk.models.session.POADocumentType

/**
 * Uploads the selected document, sending the pending PDF password once.
 */
internal class UploadDocumentAction(
    private val uploadManager: PoaUploadManager,
    private val scope: CoroutineScope,
    private val selectedImageData: MutableState<ByteArray?>,
    private val selectedMimeType: MutableState<String?>,
    private val selectedCountryCode: State<String?>,
    private val selectedDocumentType: State<POADocumentType?>,
    private val pendingPdfPassword: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        val data = selectedImageData.getSelectedImageData()
        val mimeType = selectedMimeType.getSelectedMimeType()
        // If either the bytes or the MIME type is null, nothing is uploaded and no state changes.
        if (data != null && mimeType != null) {
            // These are assigned before the launch, so they are already on the manager when the
            // coroutine starts.
            uploadManager.selectedCountryCode = selectedCountryCode.getSelectedCountryCode()
            uploadManager.selectedDocumentType = selectedDocumentType.getSelectedDocumentType()
            val passwordToSend = pendingPdfPassword.getPendingPdfPassword()
            // Clearing the password before launching means a second tap uploads with a null
            // password. This call still sends the captured value.
            pendingPdfPassword.setPendingPdfPassword(null)
            scope.launch {
                uploadManager.uploadDocument(data, mimeType, passwordToSend)
            }
        }
    }
}
