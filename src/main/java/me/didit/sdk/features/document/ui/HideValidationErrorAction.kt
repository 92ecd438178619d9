/*
 * Callback that sets the validation-error flag to false; repeat calls leave it false.
 */
package me.didit.sdk.features.document.ui

private class HideValidationErrorAction(
    private val showValidationError: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowValidationError(showValidationError, false)
    }
}
