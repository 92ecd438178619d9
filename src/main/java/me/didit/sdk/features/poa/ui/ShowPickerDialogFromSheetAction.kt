/*
 * Shows the file picker dialog by setting its flag to true, the same as ShowPickerDialogAction.
 */
package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState

/**
 * Opens the file picker dialog.
 */
internal class ShowPickerDialogFromSheetAction(
    private val showPickerDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Calling this more than once has the same effect.
        showPickerDialog.setShowPickerDialog(true)
    }
}
