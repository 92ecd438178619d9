package me.didit.sdk.features.nfc.models

/**
 * NFC read progress information
 */
data class NfcReadProgress(
    val overallProgress: Float = 0f,
    val currentDataGroup: String? = null,
    val phase: NfcReadPhase = NfcReadPhase.WAITING
)
