package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState

// Opens the languages modal on the PoA selection screen.
private class LanguagesModalOpen(private val showLanguagesModal: MutableState<Boolean>) : () -> Unit {
    /**
     * Only writes true to the shared state; reading it is left to whoever observes it.
     */
    override fun invoke() = setShowLanguagesModal(showLanguagesModal, true)
}
