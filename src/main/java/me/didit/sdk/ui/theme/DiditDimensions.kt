/*
 * Holds the SDK's fixed sizes for spacing, corner radii, buttons, progress bars, logos, icons,
 * cards, the face circle and the capture button, all set once when the object loads. ThemeManager
 * copies radiusButton and radiusPanel as its starting values and again in reset(), so changing
 * either here also changes the theme shown when no white-label config is applied.
 */
package me.didit.sdk.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Didit SDK Dimensions
 */
// The single shared instance; all sizes below are fixed when the class loads. The getters keep
// the JVM names the decompiled Java calls (getSpacingLG_D9Ej5fM …).
object DiditDimensions {

    // MARK: - Spacing

    @get:JvmName("getSpacingXXS_D9Ej5fM")
    val spacingXXS: Dp = 2.dp

    /**
     * The spacing scale runs 2, 4, 8, 12, 16, 24, 32, 48 dp, each step larger than the one before
     * it.
     */
    @get:JvmName("getSpacingXS_D9Ej5fM")
    val spacingXS: Dp = 4.dp

    @get:JvmName("getSpacingSM_D9Ej5fM")
    val spacingSM: Dp = 8.dp

    @get:JvmName("getSpacingMD_D9Ej5fM")
    val spacingMD: Dp = 12.dp

    @get:JvmName("getSpacingLG_D9Ej5fM")
    val spacingLG: Dp = 16.dp

    @get:JvmName("getSpacingXL_D9Ej5fM")
    val spacingXL: Dp = 24.dp

    @get:JvmName("getSpacingXXL_D9Ej5fM")
    val spacingXXL: Dp = 32.dp

    @get:JvmName("getSpacingXXXL_D9Ej5fM")
    val spacingXXXL: Dp = 48.dp

    // MARK: - Border Radius

    @get:JvmName("getRadiusButton_D9Ej5fM")
    val radiusButton: Dp = 12.dp

    /**
     * radiusButton is only the default; ThemeManager replaces it with the white-label
     * borderRadiusButtons value and does not change this field.
     */
    @get:JvmName("getRadiusMedium_D9Ej5fM")
    val radiusMedium: Dp = 16.dp

    @get:JvmName("getRadiusLarge_D9Ej5fM")
    val radiusLarge: Dp = 20.dp

    @get:JvmName("getRadiusExtraLarge_D9Ej5fM")
    val radiusExtraLarge: Dp = 24.dp

    /**
     * radiusPanel (10 dp) is smaller than radiusButton (12 dp) and, like it, is the default that
     * ThemeManager starts from and goes back to in reset().
     */
    @get:JvmName("getRadiusPanel_D9Ej5fM")
    val radiusPanel: Dp = 10.dp

    /**
     * 9999 dp is far larger than any size in this object, for example the 44 dp button, so a
     * rounded shape using it gets fully round ends, because Compose limits each corner to half the
     * shorter side.
     */
    @get:JvmName("getRadiusFull_D9Ej5fM")
    val radiusFull: Dp = 9999.dp

    // MARK: - Button

    @get:JvmName("getButtonHeight_D9Ej5fM")
    val buttonHeight: Dp = 44.dp

    /**
     * The minimum of 36 dp and the maximum of 48 dp sit on either side of the 44 dp default
     * buttonHeight.
     */
    @get:JvmName("getButtonHeightMin_D9Ej5fM")
    val buttonHeightMin: Dp = 36.dp

    @get:JvmName("getButtonHeightMax_D9Ej5fM")
    val buttonHeightMax: Dp = 48.dp

    @get:JvmName("getButtonPaddingHorizontal_D9Ej5fM")
    val buttonPaddingHorizontal: Dp = 24.dp

    @get:JvmName("getButtonIconSize_D9Ej5fM")
    val buttonIconSize: Dp = 24.dp

    // MARK: - Progress Bar

    @get:JvmName("getProgressBarWidth_D9Ej5fM")
    val progressBarWidth: Dp = 8.dp

    /**
     * The vertical bar is 8 dp wide and 200 dp tall, while the horizontal bar is only 4 dp tall.
     */
    @get:JvmName("getProgressBarHeight_D9Ej5fM")
    val progressBarHeight: Dp = 200.dp

    @get:JvmName("getHorizontalProgressBarHeight_D9Ej5fM")
    val horizontalProgressBarHeight: Dp = 4.dp

    // MARK: - Logo

    @get:JvmName("getLogoHeight_D9Ej5fM")
    val logoHeight: Dp = 24.dp

    /**
     * By value the logo heights rank 24 (logoHeight), 26 (logoHeightSmall), 32 (logoHeightLarge),
     * 41 (logoHeightMax).
     */
    @get:JvmName("getLogoHeightSmall_D9Ej5fM")
    val logoHeightSmall: Dp = 26.dp

    @get:JvmName("getLogoHeightMax_D9Ej5fM")
    val logoHeightMax: Dp = 41.dp

    @get:JvmName("getLogoHeightLarge_D9Ej5fM")
    val logoHeightLarge: Dp = 32.dp

    // MARK: - Icons

    @get:JvmName("getIconSmall_D9Ej5fM")
    val iconSmall: Dp = 16.dp

    @get:JvmName("getIconMedium_D9Ej5fM")
    val iconMedium: Dp = 20.dp

    @get:JvmName("getIconLarge_D9Ej5fM")
    val iconLarge: Dp = 24.dp

    @get:JvmName("getIconExtraLarge_D9Ej5fM")
    val iconExtraLarge: Dp = 32.dp

    @get:JvmName("getIconHuge_D9Ej5fM")
    val iconHuge: Dp = 48.dp

    // MARK: - Camera Frame

    /**
     * ID card aspect ratio (ISO/IEC 7810 ID-1 standard)
     * Width / Height = 1.586
     */
    const val documentFrameAspectRatio: Float = 1.586f

    // MARK: - Card Dimensions

    @get:JvmName("getCardMaxWidth_D9Ej5fM")
    val cardMaxWidth: Dp = 586.dp

    @get:JvmName("getCardMaxHeight_D9Ej5fM")
    val cardMaxHeight: Dp = 750.dp

    // MARK: - Screen Padding

    @get:JvmName("getCardPadding_D9Ej5fM")
    val cardPadding: Dp = 24.dp

    @get:JvmName("getCardPaddingLarge_D9Ej5fM")
    val cardPaddingLarge: Dp = 32.dp

    // MARK: - Document Card

    @get:JvmName("getDocumentCardHeight_D9Ej5fM")
    val documentCardHeight: Dp = 64.dp

    /**
     * The 40 dp icon inside the 64 dp card leaves 24 dp, which is 12 dp above and 12 dp below when
     * the icon is centred.
     */
    @get:JvmName("getDocumentIconSize_D9Ej5fM")
    val documentIconSize: Dp = 40.dp

    // MARK: - Face Liveness

    @get:JvmName("getFaceCircleDiameter_D9Ej5fM")
    val faceCircleDiameter: Dp = 280.dp

    // MARK: - Capture Button

    @get:JvmName("getCaptureButtonSize_D9Ej5fM")
    val captureButtonSize: Dp = 72.dp
}
