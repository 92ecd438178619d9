/*
 * Resets the Compose flag that controls whether the validation error is shown.
 */
package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState

/**
 * Hides the validation error.
 */
internal class HideValidationErrorAction(
    private val showValidationError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Recomposition hides the error once this is false.
        showValidationError.setShowValidationError(false)
    }
}
