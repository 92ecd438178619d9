/*
 * Holds one country as a pair of alpha-3 and alpha-2 codes. The flag emoji comes straight from the
 * alpha-2 letters, while the name and flag URL are looked up from CountryUtils on each access. The
 * companion builds countries from either kind of code through CountryUtils, returning null for
 * codes it does not know. It also sorts allowed codes by name and runs an accent-insensitive
 * search.
 */
package me.didit.sdk.models

import me.didit.sdk.core.utils.CountryUtils

data class Country(
    val code: String, // Alpha-3 code (e.g., "USA", "DEU", "GBR")
    val alpha2Code: String
) {

    /**
     * Each letter is shifted into the regional indicator range, so 'U' becomes 0x1F1E6 + 20 =
     * 0x1F1FA and the pair "US" shows as a flag; characters other than A-Z give code points
     * outside that range.
     */
    val flagEmoji: String
        get() = alpha2Code.uppercase()
            .map { char ->
                val codePoint = 0x1F1E6 - 'A'.code + char.code
                // These code points lie above the Basic Multilingual Plane, so toChars returns a
                // surrogate pair.
                String(Character.toChars(codePoint))
            }
            .joinToString("")

    /**
     * Computed again on each call and not part of equals or hashCode.
     */
    val flagUrl: String
        get() = CountryUtils.getFlagUrl(code)

    val name: String
        get() = CountryUtils.getCountryName(code)

    companion object {
        // Common predefined countries
        val sampleCountries = listOf(
            Country("USA", "US"),
            Country("GBR", "GB"),
            Country("DEU", "DE"),
            Country("FRA", "FR"),
            Country("ESP", "ES"),
            Country("ITA", "IT"),
            Country("JPN", "JP"),
            Country("BRA", "BR")
        )

        // Strip combining diacritics so `cafe` matches `café`.
        private fun normalize(s: String): String =
            java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD)
                .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")

        val unitedStates = Country("USA", "US")
        val unitedKingdom = Country("GBR", "GB")
        val germany = Country("DEU", "DE")
        val france = Country("FRA", "FR")
        val spain = Country("ESP", "ES")

        /**
         * Create country from ISO 3166-1 alpha-3 code.
         */
        fun from(alpha3: String): Country? {
            // Locale.ROOT keeps uppercasing the same on every device locale, for example under
            // Turkish dotted-i rules.
            val uppercaseAlpha3 = alpha3.uppercase(java.util.Locale.ROOT)
            val alpha2Letters = CountryUtils.alpha3ToAlpha2(uppercaseAlpha3) ?: return null
            return Country(
                code = uppercaseAlpha3,
                alpha2Code = alpha2Letters.uppercase(java.util.Locale.ROOT),
            )
        }

        /**
         * Create countries from a list of alpha-3 codes, sorted alphabetically by name.
         */
        fun fromAllowedCodes(codes: List<String>): List<Country> {
            // Unknown codes are dropped and duplicates are kept; sorting uses the lowercased
            // display name from CountryUtils.
            return codes.mapNotNull { from(it) }
                .sortedBy { it.name.lowercase() }
        }

        /**
         * Create country from ISO 3166-1 alpha-2 code.
         */
        fun fromAlpha2(alpha2: String): Country? {
            val uppercaseAlpha2 = alpha2.uppercase(java.util.Locale.ROOT)
            // Returns null when CountryUtils has no alpha-3 code for these letters.
            val alpha3Letters = CountryUtils.alpha2ToAlpha3(uppercaseAlpha2) ?: return null
            return Country(
                code = alpha3Letters.uppercase(java.util.Locale.ROOT),
                alpha2Code = uppercaseAlpha2,
            )
        }

        /**
         * Accent- and case-insensitive contains search across name plus
         * alpha-3 / alpha-2 codes. Empty query returns the original list unchanged.
         */
        fun search(query: String, countries: List<Country>): List<Country> {
            // Only a truly empty query skips filtering; a space still filters by contains(" ").
            if (query.isEmpty()) return countries
            val needle = normalize(query).lowercase(java.util.Locale.ROOT)
            return countries.filter {
                // Only the name is accent-stripped; the codes are just lowercased, so "de" matches
                // DEU as well as any name containing "de".
                normalize(it.name).lowercase(java.util.Locale.ROOT).contains(needle) ||
                    it.code.lowercase(java.util.Locale.ROOT).contains(needle) ||
                    it.alpha2Code.lowercase(java.util.Locale.ROOT).contains(needle)
            }
        }
    }
}
