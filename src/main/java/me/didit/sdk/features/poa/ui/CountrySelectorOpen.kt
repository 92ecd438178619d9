package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState

// Opens the country selector, but only when a country still has to be chosen.
private class CountrySelectorOpen(
    private val needsCountrySelection: Boolean,
    private val showCountrySelector: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // When no country selection is needed the click is ignored and the selector state stays
        // unchanged.
        if (needsCountrySelection) setShowCountrySelector(showCountrySelector, true)
    }
}
