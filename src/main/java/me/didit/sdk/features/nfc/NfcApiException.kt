package me.didit.sdk.features.nfc

/**
 * Failure of an NFC API call. statusCode is the HTTP status, or 0 when the request was never sent
 * (no session token or context).
 */
class NfcApiException(
    override val message: String,
    val statusCode: Int,
) : Exception(message)
