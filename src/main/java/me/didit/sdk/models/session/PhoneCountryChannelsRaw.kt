/*
 * Gson shape of one country: a display name and raw channel keys mapped to their settings.
 */
package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

data class PhoneCountryChannelsRaw(
    @SerializedName("name")
    val name: String,
    @SerializedName("channels")
    val channels: Map<String, PhoneChannelInfoRaw>? = null,
)
