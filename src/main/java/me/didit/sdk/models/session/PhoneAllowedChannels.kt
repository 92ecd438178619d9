/*
 * Turns the parsed per-country channel map into a lookup of allowed countries and phone channels;
 * every lookup upper-cases the given code before reading the map.
 */
package me.didit.sdk.models.session

/**
 * Allowed phone verification channels, keyed by upper-case country code.
 */
data class PhoneAllowedChannels(
    val countries: Map<String, PhoneCountryChannels>,
) {
    fun allowedCountryCodes(): List<String> = countries.keys.toList()

    fun isCountryAllowed(countryCode: String): Boolean {
        return countries.containsKey(countryCode.uppercase())
    }

    fun channels(countryCode: String): List<PhoneChannel> {
        // An unknown country gives [SMS], while a listed country with no channels gives an empty
        // list.
        return countries[countryCode.uppercase()]?.availableChannels ?: listOf(PhoneChannel.SMS)
    }

    fun countryChannels(countryCode: String): PhoneCountryChannels? {
        return countries[countryCode.uppercase()]
    }

    fun defaultChannel(countryCode: String): PhoneChannel {
        val available = channels(countryCode)
        // WhatsApp wins, then SMS, then the first entry; an empty list ends at SMS.
        return when {
            PhoneChannel.WHATSAPP in available -> PhoneChannel.WHATSAPP
            PhoneChannel.SMS in available -> PhoneChannel.SMS
            else -> available.firstOrNull() ?: PhoneChannel.SMS
        }
    }

    val hasCountryRestrictions: Boolean
        get() = countries.isNotEmpty()

    val countryCount: Int
        get() = countries.size

    companion object {
        fun from(raw: Map<String, PhoneCountryChannelsRaw>?): PhoneAllowedChannels? {
            // Null or empty input gives null, so models built here always have country
            // restrictions.
            if (raw.isNullOrEmpty()) return null
            val countries = raw.mapValues { (_, value) -> PhoneCountryChannels.from(value) }
            return PhoneAllowedChannels(countries)
        }
    }
}
