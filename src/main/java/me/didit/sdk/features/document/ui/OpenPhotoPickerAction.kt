package me.didit.sdk.features.document.ui

/**
 * Closes the picker dialog before launching, so it is not left open behind the system picker.
 */
private class OpenPhotoPickerAction(
    private val photoPickerLauncher: androidx.activity.result.ActivityResultLauncher<String>,
    private val showPickerDialog: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowPickerDialog(showPickerDialog, false)
        photoPickerLauncher.launch("image/*")
    }
}
