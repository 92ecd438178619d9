package me.didit.sdk.features.nfc.models

// Kotlin entry point to the hex helper that exists only as decompiled Java (NfcModelsKt).

/** Uppercase hex, two chars per byte, e.g. {0x0A, 0xFF} gives "0AFF". */
fun ByteArray.toHexString(): String = NfcModelsKt.toHexString(this)
