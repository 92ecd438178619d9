package me.didit.sdk.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Didit SDK Typography
 *
 * Font sizes:
 * - XS: 13, SM: 15, Base: 17, MD: 19, LG: 21, XL: 23, XXL: 27, XXXL: 34
 *
 * Line heights:
 * - Tight: 1.1, Normal: 1.22, Relaxed: 1.4, Loose: 1.5
 */
// Its $stable is 8 rather than 0, unlike the other theme objects, because the styles below are
// mutable. The getters keep the JVM names the decompiled Java calls (getFontXS_XSAIIZE, getBody …).
object DiditTypography {

    // MARK: - Font Sizes

    /**
     * Sizes climb 13, 15, 17, 19, 21, 23, 27, 34; the styles below refer to them by name, so
     * changing a value resizes every style that uses it.
     */
    @get:JvmName("getFontXS_XSAIIZE")
    val fontXS: TextUnit = 13.sp

    @get:JvmName("getFontSM_XSAIIZE")
    val fontSM: TextUnit = 15.sp

    @get:JvmName("getFontBase_XSAIIZE")
    val fontBase: TextUnit = 17.sp

    @get:JvmName("getFontMD_XSAIIZE")
    val fontMD: TextUnit = 19.sp

    @get:JvmName("getFontLG_XSAIIZE")
    val fontLG: TextUnit = 21.sp

    @get:JvmName("getFontXL_XSAIIZE")
    val fontXL: TextUnit = 23.sp

    @get:JvmName("getFontXXL_XSAIIZE")
    val fontXXL: TextUnit = 27.sp

    @get:JvmName("getFontXXXL_XSAIIZE")
    val fontXXXL: TextUnit = 34.sp

    // MARK: - Letter Spacing

    private val letterSpacingTight = (-0.84).sp

    /**
     * Letter spacing is in sp, not em, so it is a fixed amount that does not grow with the font.
     * largeTitle at 34 gets -0.84 and body at 17 gets -0.78.
     */
    private val letterSpacingNormal = (-0.78).sp

    /**
     * This is the only positive spacing, and only stepLabel uses it, to widen its small 13 text.
     */
    private val letterSpacingWide = 0.18.sp

    // MARK: - Line Heights

    private const val lineHeightTight = 1.1f

    private const val lineHeightNormal = 1.22f

    private const val lineHeightRelaxed = 1.4f

    private const val lineHeightLoose = 1.5f

    // MARK: - Style Definitions

    lateinit var largeTitle: TextStyle
        /**
         * The setters are private, so outside code can read a style but not replace it. Every
         * change goes through rebuildStyles, which assigns all eleven styles together.
         */
        private set

    lateinit var title: TextStyle
        private set

    lateinit var headline: TextStyle
        private set

    lateinit var body: TextStyle
        private set

    lateinit var bodyMedium: TextStyle
        private set

    lateinit var caption: TextStyle
        private set

    lateinit var smallCaption: TextStyle
        private set

    lateinit var button: TextStyle
        private set

    lateinit var stepLabel: TextStyle
        private set

    lateinit var stepTitle: TextStyle
        private set

    lateinit var link: TextStyle
        private set

    // MARK: - Font Family Support
    // Allows host apps to override the default font family
    private var currentFontFamily: FontFamily = FontFamily.Default

    init {
        // This fills every style field during class load, so the getters never return null once
        // INSTANCE is reachable.
        rebuildStyles()
    }

    /**
     * Sets the font family used by all styles; null restores the default family.
     */
    fun setFontFamily(fontFamily: FontFamily?) {
        // A null argument falls back to the default family instead of being stored, so buildStyle
        // always gets a family.
        currentFontFamily = fontFamily ?: FontFamily.Default
        // Only the fields are replaced; a DiditTheme already composed keeps the styles it read
        // until it composes again.
        rebuildStyles()
    }

    /**
     * Restores the default font family.
     */
    fun resetFont() {
        // Same effect as setFontFamily(null).
        currentFontFamily = FontFamily.Default
        rebuildStyles()
    }

    /**
     * Rebuilds all Typography styles with the current font family.
     * Called when setFontFamily() or resetFont() is used.
     */
    private fun rebuildStyles() {
        // Each style depends only on constants and currentFontFamily, so the order of these
        // assignments does not matter. Each call creates new TextStyle objects, and a caller
        // holding an old one keeps the old family.
        val weights = FontWeight.Companion
        largeTitle = buildStyle(weights.SemiBold, fontXXXL, lineHeightTight, letterSpacingTight)
        title = buildStyle(weights.SemiBold, fontXXL, lineHeightNormal, letterSpacingNormal)
        headline = buildStyle(weights.SemiBold, fontLG, lineHeightNormal, letterSpacingNormal)
        body = buildStyle(weights.Normal, fontBase, lineHeightRelaxed, letterSpacingNormal)
        bodyMedium = buildStyle(weights.Medium, fontBase, lineHeightRelaxed, letterSpacingNormal)
        caption = buildStyle(weights.Medium, fontSM, lineHeightRelaxed, letterSpacingNormal)
        smallCaption = buildStyle(weights.Medium, fontXS, lineHeightRelaxed, letterSpacingNormal)
        // The button style uses the normal line height: 15 * 1.22 = 18.3.
        button = buildStyle(weights.Medium, fontSM, lineHeightNormal, letterSpacingNormal)
        // stepLabel comes out at 13 * 1.22 = 15.86, with +0.18 spacing.
        stepLabel = buildStyle(weights.Medium, fontXS, lineHeightNormal, letterSpacingWide)
        stepTitle = buildStyle(weights.SemiBold, fontBase, lineHeightNormal, letterSpacingNormal)
        link = buildStyle(weights.Medium, fontSM, lineHeightRelaxed, letterSpacingNormal)
    }

    /**
     * Builds a TextStyle with the given weight, size, line height multiplier, and letter spacing,
     * using the current font family.
     */
    private fun buildStyle(fontWeight: FontWeight, fontSize: TextUnit, lineHeightMultiplier: Float, letterSpacing: TextUnit): TextStyle {
        // Callers set the family before rebuildStyles runs, so all eleven styles in one rebuild
        // get the same family.
        val fontFamily = currentFontFamily
        // The line height scales with the font size; for example body is 17 * 1.4 = 23.8 and
        // largeTitle is 34 * 1.1 = 37.4.
        val lineHeight = (fontSize.value * lineHeightMultiplier).sp
        // Only the size, weight, family, letter spacing and line height are set; every other slot
        // is left at its default.
        return TextStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight
        )
    }
}
