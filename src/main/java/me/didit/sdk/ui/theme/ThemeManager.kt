package me.didit.sdk.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.didit.sdk.models.session.WhiteLabelConfig

// Observable theme values; defaults come from DiditColors and DiditDimensions.
// The getters keep the JVM names the decompiled Java calls (getButton1_0d7_KjU …).
object ThemeManager {
    // All values are set up once, when the class loads. The colors and radii are copied from
    // DiditColors and DiditDimensions at that moment.
    // Each color is boxed as a Color before storing. The matching getter unboxes it,
    // so setters and getters deal only in the raw long.

    // All setters are private. Theme state changes only through applyWhiteLabel and reset, which
    // always write every field together.
    @get:JvmName("getBackground_0d7_KjU")
    var background: Color by mutableStateOf(DiditColors.background)
        /**
         * Each value is Compose snapshot state, so a composable that reads it recomposes when
         * applyWhiteLabel or reset writes a new value.
         */
        private set

    @get:JvmName("getOnBackground_0d7_KjU")
    var onBackground: Color by mutableStateOf(DiditColors.onBackground)
        private set

    @get:JvmName("getPrimary_0d7_KjU")
    var primary: Color by mutableStateOf(DiditColors.primary)
        private set

    @get:JvmName("getSecondary_0d7_KjU")
    var secondary: Color by mutableStateOf(DiditColors.secondary)
        private set

    @get:JvmName("getButton1_0d7_KjU")
    var button1: Color by mutableStateOf(DiditColors.button1)
        private set

    @get:JvmName("getButton2_0d7_KjU")
    var button2: Color by mutableStateOf(DiditColors.button2)
        private set

    @get:JvmName("getButtonText1_0d7_KjU")
    var buttonText1: Color by mutableStateOf(DiditColors.buttonText1)
        private set

    @get:JvmName("getButtonText2_0d7_KjU")
    var buttonText2: Color by mutableStateOf(DiditColors.buttonText2)
        private set

    @get:JvmName("getPanel_0d7_KjU")
    var panel: Color by mutableStateOf(DiditColors.panel)
        private set

    @get:JvmName("getPanel10_0d7_KjU")
    var panel10: Color by mutableStateOf(DiditColors.panel10)
        private set

    @get:JvmName("getOnPanel1_0d7_KjU")
    var onPanel1: Color by mutableStateOf(DiditColors.onPanel1)
        private set

    @get:JvmName("getOnPanel2_0d7_KjU")
    var onPanel2: Color by mutableStateOf(DiditColors.onPanel2)
        private set

    @get:JvmName("getPillText_0d7_KjU")
    var pillText: Color by mutableStateOf(DiditColors.pillText)
        private set

    // Radii are stored boxed as a Dp and read back as a float.
    /**
     * Returns the value unboxed, in the same units DiditDimensions supplies.
     */
    @get:JvmName("getRadiusButton_D9Ej5fM")
    var radiusButton: Dp by mutableStateOf(DiditDimensions.radiusButton)
        private set

    @get:JvmName("getRadiusPanel_D9Ej5fM")
    var radiusPanel: Dp by mutableStateOf(DiditDimensions.radiusPanel)
        private set

    // These three start with no value, so their getters return null until a config supplies
    // one.
    /**
     * May return null when no config is applied or the config has no app name.
     */
    var appName: String? by mutableStateOf(null)
        private set

    /**
     * May return null, the same as getAppName.
     */
    var logoUrl: String? by mutableStateOf(null)
        private set

    /**
     * May return null, the same as getAppName.
     */
    var privacyPolicyUrl: String? by mutableStateOf(null)
        private set

    var skipWelcomeScreen: Boolean by mutableStateOf(false)
        private set

    var hideProgressBar: Boolean by mutableStateOf(false)
        private set

    // Default font name. reset repeats this literal, so the two must stay equal.
    var fontFamily: String by mutableStateOf("Inter")
        private set

    /**
     * Replaces every theme value in one pass, so nothing from an earlier config survives. A null
     * config restores all defaults through reset.
     */
    fun applyWhiteLabel(whiteLabel: WhiteLabelConfig?) {
        // No config at all counts as a request for the built-in look, not as an error.
        if (whiteLabel == null) {
            reset()
            return
        }
        // Fallbacks come from the fixed DiditColors, not the current values. A color the new
        // config omits therefore returns to the built-in look, even if an earlier config set it.
        val colors = DiditColors
        // Each color passes the matching DiditColors value as a second argument. That default
        // applies per field, so a config can override some colors and leave the rest at the
        // defaults.
        background = whiteLabel.colorBackground.toColor(colors.background)
        onBackground = whiteLabel.colorOnBackground.toColor(colors.onBackground)
        primary = whiteLabel.colorPrimary.toColor(colors.primary)
        secondary = whiteLabel.colorSecondary.toColor(colors.secondary)
        button1 = whiteLabel.colorButton1.toColor(colors.button1)
        button2 = whiteLabel.colorButton2.toColor(colors.button2)
        buttonText1 = whiteLabel.colorButtonText1.toColor(colors.buttonText1)
        buttonText2 = whiteLabel.colorButtonText2.toColor(colors.buttonText2)
        panel = whiteLabel.colorPanel.toColor(colors.panel)
        panel10 = whiteLabel.colorPanel10.toColor(colors.panel10)
        onPanel1 = whiteLabel.colorOnPanel1.toColor(colors.onPanel1)
        onPanel2 = whiteLabel.colorOnPanel2.toColor(colors.onPanel2)
        pillText = whiteLabel.colorPillText.toColor(colors.pillText)
        // Radii, texts, flags and font get no per-field fallback here. Whatever the config returns
        // is stored as it is, unlike the colors above.
        radiusButton = whiteLabel.borderRadiusButtons.dp
        // The config numbers are read as dp with no clamping or fallback; a value of 12 gives the
        // same corner as the default radiusButton.
        radiusPanel = whiteLabel.borderRadiusPanel.dp
        // appName, logoUrl and privacyPolicyUrl are set even when the config gives null. That
        // clears any value left from an earlier config, and readers of these getters must handle
        // null.
        appName = whiteLabel.appName
        logoUrl = whiteLabel.logoUrl
        privacyPolicyUrl = whiteLabel.privacyPolicyUrl
        // Each config sets both flags outright, so a config with false turns off a skip that an
        // earlier config set.
        skipWelcomeScreen = whiteLabel.skipWelcomeScreen
        hideProgressBar = whiteLabel.hideProgressBar
        // This replaces the "Inter" default; only reset or another config changes it again.
        fontFamily = whiteLabel.fontFamily
    }

    // Surface colors alias the on-panel colors.
    // surface1 has no state of its own. It always follows onPanel1, so changing onPanel1
    // changes both.
    @get:JvmName("getSurface1_0d7_KjU")
    val surface1: Color
        get() = onPanel1

    /**
     * Always follows onPanel2, the same as surface1 follows onPanel1.
     */
    @get:JvmName("getSurface2_0d7_KjU")
    val surface2: Color
        get() = onPanel2

    /**
     * Must set exactly the same values as the property initializers. Otherwise a reset theme and a
     * freshly loaded theme would look different. Change both places together, including the
     * "Inter" font name.
     */
    fun reset() {
        val colors = DiditColors
        background = colors.background
        onBackground = colors.onBackground
        primary = colors.primary
        secondary = colors.secondary
        button1 = colors.button1
        button2 = colors.button2
        buttonText1 = colors.buttonText1
        buttonText2 = colors.buttonText2
        panel = colors.panel
        panel10 = colors.panel10
        onPanel1 = colors.onPanel1
        onPanel2 = colors.onPanel2
        pillText = colors.pillText
        // Only these two radii can be themed; every other DiditDimensions size stays fixed.
        val dimensions = DiditDimensions
        radiusButton = dimensions.radiusButton
        radiusPanel = dimensions.radiusPanel
        // Null is the starting value of these three text settings, matching the property
        // initializer.
        appName = null
        logoUrl = null
        privacyPolicyUrl = null
        // Both flags start as false, so the welcome screen is shown and the progress bar is
        // visible unless a config says otherwise.
        skipWelcomeScreen = false
        hideProgressBar = false
        fontFamily = "Inter"
    }
}
