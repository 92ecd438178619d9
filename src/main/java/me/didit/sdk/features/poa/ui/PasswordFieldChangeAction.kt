package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState

/**
 * Stores text typed into the PDF password field.
 */
internal class PasswordFieldChangeAction(
    private val passwordFieldValue: MutableState<String>
) : (String) -> Unit {
    /**
     * Stores the raw text; the emptiness check happens only on submit.
     */
    override fun invoke(it: String) {
        passwordFieldValue.setPasswordFieldValue(it)
    }
}
