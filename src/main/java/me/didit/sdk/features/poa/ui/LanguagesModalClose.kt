package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState

// Closes the languages modal on the PoA selection screen.
private class LanguagesModalClose(private val showLanguagesModal: MutableState<Boolean>) : () -> Unit {
    /**
     * Only writes false; calling it while the modal is already closed leaves the state unchanged.
     */
    override fun invoke() = setShowLanguagesModal(showLanguagesModal, false)
}
