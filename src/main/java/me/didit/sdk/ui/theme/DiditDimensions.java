package me.didit.sdk.ui.theme;

import u1.h_2;

/**
 * Didit SDK Dimensions
 */
public final class DiditDimensions {
    public static final int $stable = 0;

    /**
     * The single shared instance; all sizes below are fixed when the class loads.
     */
    public static final DiditDimensions INSTANCE = new DiditDimensions();

    private DiditDimensions() {
    }

    // MARK: - Spacing

    private static final float spacingXXS = h_2.l(2);

    public final float getSpacingXXS_D9Ej5fM() {
        return spacingXXS;
    }

    private static final float spacingXS = h_2.l(4);

    public final float getSpacingXS_D9Ej5fM() {
        return spacingXS;
    }

    private static final float spacingSM = h_2.l(8);

    public final float getSpacingSM_D9Ej5fM() {
        return spacingSM;
    }

    private static final float spacingMD = h_2.l(12);

    public final float getSpacingMD_D9Ej5fM() {
        return spacingMD;
    }

    private static final float spacingLG = h_2.l(16);

    public final float getSpacingLG_D9Ej5fM() {
        return spacingLG;
    }

    private static final float spacingXL = h_2.l(24);

    public final float getSpacingXL_D9Ej5fM() {
        return spacingXL;
    }

    private static final float spacingXXL = h_2.l(32);

    public final float getSpacingXXL_D9Ej5fM() {
        return spacingXXL;
    }

    private static final float spacingXXXL = h_2.l(48);

    public final float getSpacingXXXL_D9Ej5fM() {
        return spacingXXXL;
    }

    // MARK: - Border Radius

    private static final float radiusButton = h_2.l(12);

    public final float getRadiusButton_D9Ej5fM() {
        return radiusButton;
    }

    private static final float radiusMedium = h_2.l(16);

    public final float getRadiusMedium_D9Ej5fM() {
        return radiusMedium;
    }

    private static final float radiusLarge = h_2.l(20);

    public final float getRadiusLarge_D9Ej5fM() {
        return radiusLarge;
    }

    private static final float radiusExtraLarge = h_2.l(24);

    public final float getRadiusExtraLarge_D9Ej5fM() {
        return radiusExtraLarge;
    }

    private static final float radiusPanel = h_2.l(10);

    public final float getRadiusPanel_D9Ej5fM() {
        return radiusPanel;
    }

    /**
     * 9999 is far larger than any component here, so a shape with this radius is clamped to fully
     * round ends; for example a 44-high button becomes a pill.
     */
    private static final float radiusFull = h_2.l(9999);

    public final float getRadiusFull_D9Ej5fM() {
        return radiusFull;
    }

    // MARK: - Button

    private static final float buttonHeight = h_2.l(44);

    public final float getButtonHeight_D9Ej5fM() {
        return buttonHeight;
    }

    /**
     * The button heights must keep min <= default <= max, that is 36 <= 44 <= 48.
     */
    private static final float buttonHeightMin = h_2.l(36);

    public final float getButtonHeightMin_D9Ej5fM() {
        return buttonHeightMin;
    }

    private static final float buttonHeightMax = h_2.l(48);

    public final float getButtonHeightMax_D9Ej5fM() {
        return buttonHeightMax;
    }

    private static final float buttonPaddingHorizontal = h_2.l(24);

    public final float getButtonPaddingHorizontal_D9Ej5fM() {
        return buttonPaddingHorizontal;
    }

    private static final float buttonIconSize = h_2.l(24);

    public final float getButtonIconSize_D9Ej5fM() {
        return buttonIconSize;
    }

    // MARK: - Progress Bar

    private static final float progressBarWidth = h_2.l(8);

    public final float getProgressBarWidth_D9Ej5fM() {
        return progressBarWidth;
    }

    /**
     * This is the long side of the vertical bar, and progressBarWidth is its 8-wide thickness; the
     * horizontal bar instead uses horizontalProgressBarHeight, which is 4.
     */
    private static final float progressBarHeight = h_2.l(200);

    public final float getProgressBarHeight_D9Ej5fM() {
        return progressBarHeight;
    }

    private static final float horizontalProgressBarHeight = h_2.l(4);

    public final float getHorizontalProgressBarHeight_D9Ej5fM() {
        return horizontalProgressBarHeight;
    }

    // MARK: - Logo

    private static final float logoHeight = h_2.l(24);

    public final float getLogoHeight_D9Ej5fM() {
        return logoHeight;
    }

    /**
     * Despite its name, this small size (26) is larger than the default logoHeight (24); only
     * logoHeightMax (41) is the largest.
     */
    private static final float logoHeightSmall = h_2.l(26);

    public final float getLogoHeightSmall_D9Ej5fM() {
        return logoHeightSmall;
    }

    private static final float logoHeightMax = h_2.l(41);

    public final float getLogoHeightMax_D9Ej5fM() {
        return logoHeightMax;
    }

    private static final float logoHeightLarge = h_2.l(32);

    public final float getLogoHeightLarge_D9Ej5fM() {
        return logoHeightLarge;
    }

    // MARK: - Icons

    private static final float iconSmall = h_2.l(16);

    public final float getIconSmall_D9Ej5fM() {
        return iconSmall;
    }

    private static final float iconMedium = h_2.l(20);

    public final float getIconMedium_D9Ej5fM() {
        return iconMedium;
    }

    private static final float iconLarge = h_2.l(24);

    public final float getIconLarge_D9Ej5fM() {
        return iconLarge;
    }

    private static final float iconExtraLarge = h_2.l(32);

    public final float getIconExtraLarge_D9Ej5fM() {
        return iconExtraLarge;
    }

    private static final float iconHuge = h_2.l(48);

    public final float getIconHuge_D9Ej5fM() {
        return iconHuge;
    }

    // MARK: - Camera Frame

    /**
     * ID card aspect ratio (ISO/IEC 7810 ID-1 standard)
     * Width / Height = 1.586
     */
    public static final float documentFrameAspectRatio = 1.586F;

    // MARK: - Card Dimensions

    private static final float cardMaxWidth = h_2.l(586);

    public final float getCardMaxWidth_D9Ej5fM() {
        return cardMaxWidth;
    }

    private static final float cardMaxHeight = h_2.l(750);

    public final float getCardMaxHeight_D9Ej5fM() {
        return cardMaxHeight;
    }

    // MARK: - Screen Padding

    private static final float cardPadding = h_2.l(24);

    public final float getCardPadding_D9Ej5fM() {
        return cardPadding;
    }

    private static final float cardPaddingLarge = h_2.l(32);

    public final float getCardPaddingLarge_D9Ej5fM() {
        return cardPaddingLarge;
    }

    // MARK: - Document Card

    private static final float documentCardHeight = h_2.l(64);

    public final float getDocumentCardHeight_D9Ej5fM() {
        return documentCardHeight;
    }

    private static final float documentIconSize = h_2.l(40);

    public final float getDocumentIconSize_D9Ej5fM() {
        return documentIconSize;
    }

    // MARK: - Face Liveness

    private static final float faceCircleDiameter = h_2.l(280);

    public final float getFaceCircleDiameter_D9Ej5fM() {
        return faceCircleDiameter;
    }

    // MARK: - Capture Button

    private static final float captureButtonSize = h_2.l(72);

    public final float getCaptureButtonSize_D9Ej5fM() {
        return captureButtonSize;
    }
}
