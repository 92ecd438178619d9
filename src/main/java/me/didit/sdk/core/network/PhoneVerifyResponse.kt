/*
 * Holds the JSON reply of a phone verification call using Gson names. Every field is nullable and
 * defaults to null, and isCodeSent is true whenever code_size was returned.
 */
package me.didit.sdk.core.network

import com.google.gson.annotations.SerializedName

data class PhoneVerifyResponse(
    @SerializedName("code_size") val codeSize: Int? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("preferred_channel") val preferredChannel: String? = null,
    @SerializedName("next_step") val nextStep: String? = null,
    @SerializedName("valid") val valid: Boolean? = null,
    @SerializedName("status") val status: String? = null
) {
    /** True if the OTP code was actually sent (code_size present). */
    val isCodeSent: Boolean get() = codeSize != null
}
