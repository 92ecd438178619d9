/*
 * Per-country channel map keyed by PhoneChannel, built from the raw Gson entry and read by
 * PhoneAllowedChannels.
 */
package me.didit.sdk.models.session

data class PhoneCountryChannels(
    val name: String,
    val channels: Map<PhoneChannel, PhoneChannelInfo>,
) {
    fun isChannelAvailable(channel: PhoneChannel): Boolean {
        return channel in channels
    }

    /**
     * Null when this country does not offer the channel.
     */
    fun maxRetries(channel: PhoneChannel): Int? {
        return channels[channel]?.maxRetries
    }

    val availableChannels: List<PhoneChannel>
        get() = channels.keys.sortedBy { it.value }

    companion object {
        fun from(raw: PhoneCountryChannelsRaw): PhoneCountryChannels {
            // Keys that PhoneChannel.from cannot map are dropped, and a null channels map gives no
            // channels.
            val mappedChannels = raw.channels.orEmpty().mapNotNull { (key, value) ->
                val channel = PhoneChannel.from(key) ?: return@mapNotNull null
                channel to PhoneChannelInfo.from(value)
            }.toMap()

            return PhoneCountryChannels(name = raw.name, channels = mappedChannels)
        }
    }
}
