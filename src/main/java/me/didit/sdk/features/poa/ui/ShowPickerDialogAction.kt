/*
 * Sets the picker dialog flag to true so the dialog is shown.
 */
package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState

/**
 * Opens the file picker dialog.
 */
internal class ShowPickerDialogAction(
    private val showPickerDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Calling this more than once has the same effect.
        showPickerDialog.setShowPickerDialog(true)
    }
}
