package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

/**
 * White-label customization configuration.
 * Contains all visual customization settings including colors, fonts, and logo.
 */
data class WhiteLabelCustomizationRaw(
    /** Border radius for buttons */
    @SerializedName("border_radius_buttons")
    val borderRadiusButtons: Int? = null,
    /** Border radius for panels */
    @SerializedName("border_radius_panel")
    val borderRadiusPanel: Int? = null,
    /** Background color */
    @SerializedName("color_background")
    val colorBackground: String? = null,
    /** Button text color 1 */
    @SerializedName("color_button_text_1")
    val colorButtonText1: String? = null,
    /** Button text color 2 */
    @SerializedName("color_button_text_2")
    val colorButtonText2: String? = null,
    /** On background color */
    @SerializedName("color_on_background")
    val colorOnBackground: String? = null,
    /** On panel color 1 */
    @SerializedName("color_on_panel_1")
    val colorOnPanel1: String? = null,
    /** On panel color 2 */
    @SerializedName("color_on_panel_2")
    val colorOnPanel2: String? = null,
    /** Panel color */
    @SerializedName("color_panel")
    val colorPanel: String? = null,
    /** Panel 10 color */
    @SerializedName("color_panel_10")
    val colorPanel10: String? = null,
    /** Primary color */
    @SerializedName("color_primary")
    val colorPrimary: String? = null,
    /** Secondary color */
    @SerializedName("color_secondary")
    val colorSecondary: String? = null,
    /** Button 1 color */
    @SerializedName("color_button_1")
    val colorButton1: String? = null,
    /** Button 2 color */
    @SerializedName("color_button_2")
    val colorButton2: String? = null,
    /** Pill text color */
    @SerializedName("color_pill_text")
    val colorPillText: String? = null,
    /** Font family name */
    @SerializedName("font_family")
    val fontFamily: String? = null,
    /** Font URL */
    @SerializedName("font_url")
    val fontUrl: String? = null,
    /** Font weights available */
    @SerializedName("font_weights")
    val fontWeights: List<String>? = null,
    /** Whether this config is active */
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    /** Rectangular logo URL */
    @SerializedName("logo_rectangular")
    val logoRectangular: String? = null,
    /** Favicon URL */
    @SerializedName("favicon")
    val favicon: String? = null,
    /** Public app name */
    @SerializedName("app_public_name")
    val appPublicName: String? = null,
    /** App name */
    @SerializedName("app_name")
    val appName: String? = null,
    /** Privacy policy URL */
    @SerializedName("privacy_policy_url")
    val privacyPolicyUrl: String? = null,
    /** Callback delay in seconds */
    @SerializedName("callback_seconds")
    val callbackSeconds: Int? = null,
    /** Whether to skip the welcome screen */
    @SerializedName("skip_welcome_screen")
    val skipWelcomeScreen: Boolean? = null,
    /** Whether to disable login with Didit */
    @SerializedName("disable_login_with_didit")
    val disableLoginWithDidit: Boolean? = null,
    /** Whether to hide the progress bar */
    @SerializedName("hide_progress_bar")
    val hideProgressBar: Boolean? = null
)
