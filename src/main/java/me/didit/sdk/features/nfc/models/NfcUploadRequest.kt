package me.didit.sdk.features.nfc.models

/**
 * NFC upload request payload
 */
data class NfcUploadRequest(
    val dgs: NfcDataGroups,
    val sod: String?
)
