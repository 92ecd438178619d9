/*
 * Clears the chosen document when triggered from the picker, forwarding the upload manager and
 * selection state to clearSelection unchanged.
 */
package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState
import me.didit.sdk.features.document.components.FileTypeCategory
import me.didit.sdk.features.poa.PoaUploadManager

/**
 * Clears the currently selected document.
 */
internal class ClearSelectionFromPickerAction(
    private val uploadManager: PoaUploadManager,
    private val selectedImage: MutableState<Any?>,
    private val selectedImageData: MutableState<ByteArray?>,
    private val selectedMimeType: MutableState<String?>,
    private val selectedFileType: MutableState<FileTypeCategory?>,
    private val pendingPdfPassword: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Uses the same argument order as the other clear actions; keep them in step if
        // clearSelection's signature changes.
        clearSelection(uploadManager, selectedImage, selectedImageData, selectedMimeType, selectedFileType, pendingPdfPassword)
    }
}
