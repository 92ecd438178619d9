/*
 * Passes each string it receives, unchanged, to setPasswordText together with the password text
 * holder.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import androidx.compose.runtime.MutableState

internal class PasswordTextChangeHandler(
        private var passwordTextDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setPasswordText(passwordTextDelegate, it)
    }
}
