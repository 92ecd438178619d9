package me.didit.sdk.models.session

/**
 * Per-country POA document availability.
 */
data class PoaDocumentsAllowed(
    val countries: Map<String, CountryPoaDocuments>,
) {
    /**
     * Documents enabled for [countryCode]. Empty list if the country is absent.
     */
    fun enabledDocuments(countryCode: String): List<POADocumentType> =
        countries[countryCode.uppercase()]?.enabledDocumentTypes() ?: emptyList()

    /**
     * Whether [type] is enabled for [countryCode].
     */
    fun isDocumentEnabled(type: POADocumentType, countryCode: String): Boolean =
        countries[countryCode.uppercase()]?.isEnabled(type) == true

    /**
     * Returns the document age (in months) for the given POA type
     * and country, or null if not available.
     */
    fun ageMonths(type: POADocumentType, countryCode: String): Int? =
        countries[countryCode.uppercase()]?.ageMonths(type)

    /**
     * Returns country codes that allow at least one document.
     */
    fun allowedCountryCodes(): List<String> =
        countries.filterValues { it.enabledDocumentTypes().isNotEmpty() }.keys.toList()

    /**
     * The per-country block for [countryCode], or null if absent.
     */
    fun documents(countryCode: String): CountryPoaDocuments? =
        countries[countryCode.uppercase()]

    /**
     * True when exactly one country is allowed.
     */
    val isSingleCountry: Boolean
        get() = allowedCountryCodes().size == 1

    /**
     * The single allowed country code, or null if zero or multiple.
     */
    val singleCountryCode: String?
        get() = allowedCountryCodes().singleOrNull()

    /**
     * True when the session resolves to exactly one (country, document type).
     */
    val isSingleOption: Boolean
        get() {
            // Zero or several allowed countries means more than one choice, so this is false
            // before any document count is checked.
            val code = singleCountryCode ?: return false
            return enabledDocuments(code).size == 1
        }

    /**
     * The single (country, documentType) pair when [isSingleOption] is true.
     */
    val singleOptionData: Pair<String, POADocumentType>?
        get() {
            // Re-checking singleCountryCode and firstOrNull below only satisfies nullability; once
            // isSingleOption holds, both are non-null.
            if (!isSingleOption) return null
            val code = singleCountryCode ?: return null
            val type = enabledDocuments(code).firstOrNull() ?: return null
            return code to type
        }

    /**
     * Number of allowed countries.
     */
    val countryCount: Int
        get() = allowedCountryCodes().size

    /**
     * Lookups uppercase the country code but keys are stored as given, so raw data must use
     * uppercase keys or those countries are never found.
     */
    companion object {
        /** Build a `PoaDocumentsAllowed` from raw data; null when [raw] is null or empty. */
        fun from(raw: Map<String, CountryPoaDocumentsRaw>?): PoaDocumentsAllowed? {
            // An empty map gives null rather than an instance with no countries, so callers treat
            // "no data" and "no countries" the same way.
            if (raw.isNullOrEmpty()) return null
            // Countries with no enabled documents are kept here; allowedCountryCodes and
            // countryCount filter them out when read.
            return PoaDocumentsAllowed(
                raw.mapValues { CountryPoaDocuments.from(it.value) }
            )
        }
    }
}
