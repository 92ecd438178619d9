/*
 * Closes the password prompt without submitting anything. It passes false for the dialog flag and
 * an empty string for the password text, and leaves the pending-file holders as they are.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import androidx.compose.runtime.MutableState

internal class DismissPasswordDialogAction(
        private var showPasswordDialogDelegate: MutableState<Boolean>,
        private var passwordTextDelegate: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        setShowPasswordDialog(showPasswordDialogDelegate, false)
        setPasswordText(passwordTextDelegate, "")
    }
}
