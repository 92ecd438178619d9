/*
 * Holds the allowed identity documents for each country code and answers which countries and types
 * are usable. A country counts as allowed only when it has at least one enabled type.
 */
package me.didit.sdk.models.session

import me.didit.sdk.models.DocumentType

data class DocumentsAllowed(
    val countries: Map<String, CountryDocuments>
) {
    val isSingleCountry: Boolean get() = countryCount == 1
    val countryCount: Int get() = allowedCountryCodes().size
    /**
     * This is recomputed on every call, and isSingleCountry, countryCount and singleCountryCode
     * all go through it.
     */
    fun allowedCountryCodes(): List<String> = countries.entries.filter { it.value.enabledDocumentTypes().isNotEmpty() }.map { it.key }.toList()
    val singleCountryCode: String? get() = allowedCountryCodes().singleOrNull()

    fun documents(countryCode: String): CountryDocuments? {
        // The argument is upper-cased before lookup, so "fr" and "FR" find the same entry.
        return countries[countryCode.uppercase()]
    }

    fun isDocumentEnabled(type: DocumentType, countryCode: String): Boolean {
        return documents(countryCode)?.isEnabled(type) == true
    }

    fun enabledDocuments(countryCode: String): List<DocumentType> {
        return documents(countryCode)?.enabledDocumentTypes() ?: emptyList()
    }

    companion object {
        fun from(raw: Map<String, CountryDocumentsRaw>?): DocumentsAllowed? {
            // An empty map gives null, not an instance with no countries.
            if (raw == null || raw.isEmpty()) return null
            val countries = raw.mapValues { (_, v) -> CountryDocuments.from(v) }
            return DocumentsAllowed(countries = countries)
        }
    }
}
