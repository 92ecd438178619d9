package me.didit.sdk.features.poa.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Closes the picker dialog and launches the document picker for images and PDFs.
 */
internal class DocumentPickerAction(
    private val documentPickerLauncher: ActivityResultLauncher<Array<String>>,
    private val showPickerDialog: MutableState<Boolean>
) : () -> Unit {
    /**
     * The dialog closes first. The accepted types are limited to these four image formats and PDF,
     * which also sets what the picker can return.
     */
    override fun invoke() {
        showPickerDialog.setShowPickerDialog(false)
        documentPickerLauncher.launch(arrayOf("image/jpeg", "image/png", "image/webp", "image/tiff", "application/pdf"))
    }
}
