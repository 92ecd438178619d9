package me.didit.sdk

import me.didit.sdk.core.localization.SupportedLanguage

/**
 * Host settings for a verification, passed to [DiditSdk.startVerification].
 *
 * @property languageLocale Language of the UI and of API requests; null uses the device locale
 * @property fontFamily Name of a font resource in the host app (e.g. "inter" for R.font.inter);
 * null keeps the default font
 * @property loggingEnabled Whether the SDK writes its log output
 */
data class Configuration(
    val languageLocale: SupportedLanguage? = null,
    val fontFamily: String? = null,
    val loggingEnabled: Boolean = false,
) {
    companion object {
        /** No language override, default font, logging off. */
        val DEFAULT = Configuration()
    }
}
