/*
 * Closes the PDF password dialog and resets all five of its related state holders to their idle
 * values.
 */
package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState

/**
 * Dismisses the PDF password dialog and resets the pending PDF state.
 */
internal class PdfPasswordDismissAction(
    private val showPdfPasswordModal: MutableState<Boolean>,
    private val pendingPdfData: MutableState<ByteArray?>,
    private val pendingPdfPassword: MutableState<String?>,
    private val isApiPasswordError: MutableState<Boolean>,
    private val passwordFieldValue: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden first; then the pending bytes and password go to null, the
        // API-error flag to false, and the typed text to empty.
        showPdfPasswordModal.setShowPdfPasswordModal(false)
        pendingPdfData.setPendingPdfData(null)
        pendingPdfPassword.setPendingPdfPassword(null)
        isApiPasswordError.setIsApiPasswordError(false)
        // Blanking the field stops an old entry from showing the next time the dialog opens.
        passwordFieldValue.setPasswordFieldValue("")
    }
}
