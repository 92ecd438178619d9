/*
 * Closes the picker dialog and opens the document picker for JPEG, PNG, WebP, TIFF or PDF files.
 */
package me.didit.sdk.features.document.ui

private class OpenDocumentPickerAction(
    private val documentPickerLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>,
    private val showPickerDialog: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before launch, so it is already false when a result arrives.
        setShowPickerDialog(showPickerDialog, false)
        documentPickerLauncher.launch(
            arrayOf("image/jpeg", "image/png", "image/webp", "image/tiff", "application/pdf")
        )
    }
}
