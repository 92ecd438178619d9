package me.didit.sdk.features.nfc.models

import com.google.gson.annotations.SerializedName

/**
 * NFC data groups to be uploaded
 */
data class NfcDataGroups(
    @field:SerializedName("DG1") val dg1: String?,
    @field:SerializedName("DG2") val dg2: String?,
    @field:SerializedName("DG7") val dg7: String?,
    @field:SerializedName("DG11") val dg11: String?
)
