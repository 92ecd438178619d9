// Stand-in for the face vendor's UI SDK (not served): only the members face/ui/ZimUiFragment calls.
package com.alipay.face.api

/**
 * The host's customizations of the face-scan screen. A text hook returns the text to show instead of
 * the one given, or null/empty to keep it.
 */
interface ZIMUICustomListener {
    /** Whether the close button stays at the left. */
    fun onIsPageScanCloseImageLeft(): Boolean

    /** Drawable resource of the close image, or 0 or less to keep the layout's. */
    fun onPageScanCloseImage(): Int

    fun onAlertTitle(title: String?): String?
    fun onAlertMessage(message: String?): String?
    fun onAlertCancelButton(cancelText: String?): String?
    fun onAlertOKButton(okText: String?): String?
}
