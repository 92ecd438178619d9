/*
 * Implements a no-argument callback that closes the PDF password prompt and wipes every piece of
 * state the prompt used, so the next prompt opens blank.
 */
package me.didit.sdk.features.document.ui

private class ClearPdfPasswordAction(
    private val showPdfPasswordModal: androidx.compose.runtime.MutableState<Boolean>,
    private val pendingPdfData: androidx.compose.runtime.MutableState<ByteArray?>,
    private val pendingPdfPassword: androidx.compose.runtime.MutableState<String?>,
    private val isApiPasswordError: androidx.compose.runtime.MutableState<Boolean>,
    private val passwordFieldValue: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setShowPdfPasswordModal(showPdfPasswordModal, false)
        // With the bytes null, a later non-error SubmitPasswordAction selects no PDF.
        setPendingPdfData(pendingPdfData, null)
        setPendingPdfPassword(pendingPdfPassword, null)
        setIsApiPasswordError(isApiPasswordError, false)
        setPasswordFieldValue(passwordFieldValue, "")
    }
}
