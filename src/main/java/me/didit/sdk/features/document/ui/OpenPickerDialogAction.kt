/*
 * Callback that opens the picker dialog by setting its visibility flag to true.
 */
package me.didit.sdk.features.document.ui

private class OpenPickerDialogAction(
    private val showPickerDialog: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowPickerDialog(showPickerDialog, true)
    }
}
