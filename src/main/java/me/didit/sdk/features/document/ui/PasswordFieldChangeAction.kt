/*
 * Receives each edit of the password text field and stores the whole new value as its state.
 */
package me.didit.sdk.features.document.ui

private class PasswordFieldChangeAction(
    private val passwordFieldValue: androidx.compose.runtime.MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        setPasswordFieldValue(passwordFieldValue, value)
    }
}
