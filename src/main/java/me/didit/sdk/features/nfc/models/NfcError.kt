/*
 * Models NFC failures as a closed set of cases and turns each into user-facing text via
 * getDisplayMessage. Most cases map to a localized string resource, and canRetry reports true for
 * every case.
 */
package me.didit.sdk.features.nfc.models

import android.content.Context
import me.didit.sdk.R

/**
 * NFC errors sealed class with resource-based messages
 */
sealed class NfcError {
    data object SessionCancelled : NfcError()
    data object TagLost : NfcError()
    data object AuthenticationFailed : NfcError()
    data object DataReadFailed : NfcError()
    data object NoMrzKey : NfcError()
    data object NfcNotAvailable : NfcError()
    data object NfcDisabled : NfcError()
    /**
     * The carried message is not shown to the user, because getDisplayMessage returns the generic
     * string for this case.
     */
    data class ReaderError(val message: String) : NfcError()
    /**
     * The only case whose own message becomes the display text, returned exactly as given.
     */
    data class UploadFailed(val message: String) : NfcError()
    /**
     * Like ReaderError, the message is kept on the object, but the user sees the generic string.
     */
    data class Unknown(val message: String) : NfcError()

    /**
     * Get the display message for this error
     */
    fun getDisplayMessage(context: Context): String = when (this@NfcError) {
        is SessionCancelled -> context.getString(R.string.nfc_error_cancelled)
        is TagLost -> context.getString(R.string.nfc_error_tag_lost)
        is AuthenticationFailed -> context.getString(R.string.nfc_error_auth_failed)
        is DataReadFailed -> context.getString(R.string.nfc_error_read_failed)
        is NoMrzKey -> context.getString(R.string.nfc_error_no_mrz_key)
        is NfcNotAvailable -> context.getString(R.string.nfc_error_not_supported)
        is NfcDisabled -> context.getString(R.string.nfc_error_disabled)
        is ReaderError -> context.getString(R.string.nfc_error_generic)
        is UploadFailed -> message
        is Unknown -> context.getString(R.string.nfc_error_generic)
    }

    /**
     * Check if the error is recoverable (user can retry)
     */
    val canRetry: Boolean
        get() = true  // All error types allow retry
}
