package me.didit.sdk.features.nfc.models

/**
 * NFC read result containing data group strings and SOD
 */
data class NfcReadResult(
    val dgs: Map<String, String>,
    val sod: String?
)
