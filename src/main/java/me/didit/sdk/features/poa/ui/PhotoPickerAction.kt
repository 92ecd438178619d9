/*
 * Hides the picker dialog and opens the system picker for any image type.
 */
package me.didit.sdk.features.poa.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Closes the picker dialog and launches the image picker.
 */
internal class PhotoPickerAction(
    private val photoPickerLauncher: ActivityResultLauncher<String>,
    private val showPickerDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The dialog is dismissed before launching so it is not left showing behind the picker.
        showPickerDialog.setShowPickerDialog(false)
        photoPickerLauncher.launch("image/*")
    }
}
