package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState
import me.didit.sdk.models.Country

// Stores the country picked in the country selector.
private class CountrySelected(private val selectedCountry: MutableState<Country?>) : (Country) -> Unit {
    /**
     * Each pick overwrites the previous country; the state is nullable, but this callback always
     * writes a non-null country.
     */
    override fun invoke(country: Country) = setSelectedCountry(selectedCountry, country)
}
