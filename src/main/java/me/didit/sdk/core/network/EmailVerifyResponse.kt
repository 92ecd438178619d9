package me.didit.sdk.core.network

import com.google.gson.annotations.SerializedName

/**
 * Response from the email verification endpoint.
 */
data class EmailVerifyResponse(
    @SerializedName("code_size") val codeSize: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("next_step") val nextStep: String? = null,
    @SerializedName("valid") val valid: Boolean? = null,
    @SerializedName("status") val status: String? = null
) {
    /**
     * Whether the verification code was sent.
     */
    val isCodeSent: Boolean
        get() = codeSize != null
}
