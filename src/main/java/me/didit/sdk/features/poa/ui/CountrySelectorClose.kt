package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState

// Closes the country selector on the PoA selection screen.
private class CountrySelectorClose(private val showCountrySelector: MutableState<Boolean>) : () -> Unit {
    /**
     * Does not clear the chosen country; it only hides the selector.
     */
    override fun invoke() = setShowCountrySelector(showCountrySelector, false)
}
