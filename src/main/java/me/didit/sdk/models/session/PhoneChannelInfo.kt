/*
 * Domain form of one channel's retry limit, copied from the raw Gson entry.
 */
package me.didit.sdk.models.session

data class PhoneChannelInfo(
    val maxRetries: Int,
) {
    companion object {
        fun from(raw: PhoneChannelInfoRaw): PhoneChannelInfo {
            return PhoneChannelInfo(maxRetries = raw.maxRetries)
        }
    }
}
