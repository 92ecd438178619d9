/*
 * Gson entry for one channel; a missing max_retries stays 0.
 */
package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

data class PhoneChannelInfoRaw(
    @SerializedName("max_retries")
    val maxRetries: Int = 0,
)
