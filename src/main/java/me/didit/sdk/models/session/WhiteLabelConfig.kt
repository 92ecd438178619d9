/*
 * Turns an optional raw theming payload into a fully populated theme value, replacing each absent
 * styling field with a fixed default so callers can read colors, radii and font family without
 * null checks. The companion's from maps the raw object field by field and returns null when no
 * payload exists, while default builds the same structure purely from constants. Fields with no
 * fixed fallback, such as the URLs, app name and callback delay, stay nullable and pass through
 * unchanged. Every boolean flag except the login one falls back to false.
 */
package me.didit.sdk.models.session

/**
 * White-label theming configuration.
 */
data class WhiteLabelConfig(
    val borderRadiusButtons: Int,
    val borderRadiusPanel: Int,
    val colorBackground: String,
    val colorButtonText1: String,
    val colorButtonText2: String,
    val colorOnBackground: String,
    val colorOnPanel1: String,
    val colorOnPanel2: String,
    val colorPanel: String,
    val colorPanel10: String,
    val colorPrimary: String,
    val colorSecondary: String,
    val colorButton1: String,
    val colorButton2: String,
    val colorPillText: String,
    val fontFamily: String,
    val fontUrl: String?,
    val fontWeights: List<String>,
    val isActive: Boolean,
    val logoUrl: String?,
    val favicon: String?,
    val appName: String?,
    val privacyPolicyUrl: String?,
    val callbackSeconds: Int?,
    val skipWelcomeScreen: Boolean,
    val disableLoginWithDidit: Boolean?,
    val hideProgressBar: Boolean
) {

    /**
     * Both from and default draw on these constants, so changing one alters how partial payloads
     * are filled in and also the fully default theme.
     */
    companion object {

        /**
         * Radii are plain integers with no unit attached here, so whatever consumes them decides
         * how to scale them.
         */
        private const val DEFAULT_BORDER_RADIUS_BUTTONS = 12
        private const val DEFAULT_BORDER_RADIUS_PANEL = 10
        /**
         * Colors are hex strings in "#rrggbb" form; nothing in this class parses or validates
         * them, so a malformed string from the raw payload is passed on unchanged.
         */
        private const val DEFAULT_COLOR_BACKGROUND = "#fefefe"
        private const val DEFAULT_COLOR_BUTTON_TEXT_1 = "#ffffff"
        private const val DEFAULT_COLOR_BUTTON_TEXT_2 = "#1a1a1a"
        private const val DEFAULT_COLOR_ON_BACKGROUND = "#191919"
        private const val DEFAULT_COLOR_ON_PANEL_1 = "#9da1a1"
        private const val DEFAULT_COLOR_ON_PANEL_2 = "#9da1a1"
        private const val DEFAULT_COLOR_PANEL = "#2667ff"
        private const val DEFAULT_COLOR_PANEL_10 = "#191919"
        private const val DEFAULT_COLOR_PRIMARY = "#1a1a1a"
        private const val DEFAULT_COLOR_SECONDARY = "#9da1a1"
        private const val DEFAULT_COLOR_BUTTON_1 = "#2667ff"
        private const val DEFAULT_COLOR_BUTTON_2 = "#f5f6f6"
        private const val DEFAULT_COLOR_PILL_TEXT = "#111827"
        /**
         * Only a family name is defaulted; fontUrl stays null and fontWeights stays empty unless
         * the payload supplies them.
         */
        private const val DEFAULT_FONT_FAMILY = "Inter"

        /**
         * Creates a [WhiteLabelConfig] from the raw customization, filling missing values with defaults,
         * or returns null if no customization is given.
         */
        fun from(raw: WhiteLabelCustomizationRaw?): WhiteLabelConfig? {
            // Returning null instead of a default lets callers tell "no customization" apart from
            // "customization with every field missing"; in the latter case every field falls back,
            // and the result equals default().
            if (raw == null) return null
            // The app name prefers appPublicName over appName, so a null public name with appName
            // "Shop" yields "Shop". The logo URL is read from logoRectangular.
            // disableLoginWithDidit keeps its null, unlike the other flags, so "unset" stays
            // distinct from false.
            return WhiteLabelConfig(
                borderRadiusButtons = raw.borderRadiusButtons ?: DEFAULT_BORDER_RADIUS_BUTTONS,
                borderRadiusPanel = raw.borderRadiusPanel ?: DEFAULT_BORDER_RADIUS_PANEL,
                colorBackground = raw.colorBackground ?: DEFAULT_COLOR_BACKGROUND,
                colorButtonText1 = raw.colorButtonText1 ?: DEFAULT_COLOR_BUTTON_TEXT_1,
                colorButtonText2 = raw.colorButtonText2 ?: DEFAULT_COLOR_BUTTON_TEXT_2,
                colorOnBackground = raw.colorOnBackground ?: DEFAULT_COLOR_ON_BACKGROUND,
                colorOnPanel1 = raw.colorOnPanel1 ?: DEFAULT_COLOR_ON_PANEL_1,
                colorOnPanel2 = raw.colorOnPanel2 ?: DEFAULT_COLOR_ON_PANEL_2,
                colorPanel = raw.colorPanel ?: DEFAULT_COLOR_PANEL,
                colorPanel10 = raw.colorPanel10 ?: DEFAULT_COLOR_PANEL_10,
                colorPrimary = raw.colorPrimary ?: DEFAULT_COLOR_PRIMARY,
                colorSecondary = raw.colorSecondary ?: DEFAULT_COLOR_SECONDARY,
                colorButton1 = raw.colorButton1 ?: DEFAULT_COLOR_BUTTON_1,
                colorButton2 = raw.colorButton2 ?: DEFAULT_COLOR_BUTTON_2,
                colorPillText = raw.colorPillText ?: DEFAULT_COLOR_PILL_TEXT,
                fontFamily = raw.fontFamily ?: DEFAULT_FONT_FAMILY,
                fontUrl = raw.fontUrl,
                fontWeights = raw.fontWeights ?: listOf(),
                isActive = raw.isActive ?: false,
                logoUrl = raw.logoRectangular,
                favicon = raw.favicon,
                appName = raw.appPublicName ?: raw.appName,
                privacyPolicyUrl = raw.privacyPolicyUrl,
                callbackSeconds = raw.callbackSeconds,
                skipWelcomeScreen = raw.skipWelcomeScreen ?: false,
                disableLoginWithDidit = raw.disableLoginWithDidit,
                hideProgressBar = raw.hideProgressBar ?: false
            )
        }

        /**
         * Creates a default [WhiteLabelConfig] with the default theme values.
         */
        fun default(): WhiteLabelConfig {
            // The result matches what from produces for a raw object with every field null, so a
            // new property must be added here and in from with the same fallback to keep the two
            // in step.
            return WhiteLabelConfig(
                borderRadiusButtons = DEFAULT_BORDER_RADIUS_BUTTONS,
                borderRadiusPanel = DEFAULT_BORDER_RADIUS_PANEL,
                colorBackground = DEFAULT_COLOR_BACKGROUND,
                colorButtonText1 = DEFAULT_COLOR_BUTTON_TEXT_1,
                colorButtonText2 = DEFAULT_COLOR_BUTTON_TEXT_2,
                colorOnBackground = DEFAULT_COLOR_ON_BACKGROUND,
                colorOnPanel1 = DEFAULT_COLOR_ON_PANEL_1,
                colorOnPanel2 = DEFAULT_COLOR_ON_PANEL_2,
                colorPanel = DEFAULT_COLOR_PANEL,
                colorPanel10 = DEFAULT_COLOR_PANEL_10,
                colorPrimary = DEFAULT_COLOR_PRIMARY,
                colorSecondary = DEFAULT_COLOR_SECONDARY,
                colorButton1 = DEFAULT_COLOR_BUTTON_1,
                colorButton2 = DEFAULT_COLOR_BUTTON_2,
                colorPillText = DEFAULT_COLOR_PILL_TEXT,
                fontFamily = DEFAULT_FONT_FAMILY,
                fontUrl = null,
                fontWeights = listOf(),
                isActive = false,
                logoUrl = null,
                favicon = null,
                appName = null,
                privacyPolicyUrl = null,
                callbackSeconds = null,
                skipWelcomeScreen = false,
                disableLoginWithDidit = null,
                hideProgressBar = false
            )
        }
    }
}
