package me.didit.sdk.ui.theme;

import i1.F_2;

import n1.A_2;
import n1.k_2;

import u1.v_2;
import u1.w_2;

/**
 * Didit SDK Typography
 *
 * Font sizes:
 * - XS: 13, SM: 15, Base: 17, MD: 19, LG: 21, XL: 23, XXL: 27, XXXL: 34
 *
 * Line heights:
 * - Tight: 1.1, Normal: 1.22, Relaxed: 1.4, Loose: 1.5
 */
public final class DiditTypography {
    public static final int $stable = 8;

    /**
     * Its $stable is 8 rather than 0, unlike the other theme objects, because the styles below are
     * mutable static fields.
     */
    public static final DiditTypography INSTANCE = new DiditTypography();

    private DiditTypography() {
    }

    // MARK: - Font Sizes

    private static final long fontXS = w_2.f(13);

    /**
     * Sizes climb 13, 15, 17, 19, 21, 23, 27, 34; the styles below refer to them by name, so
     * changing a value resizes every style that uses it.
     */
    public final long getFontXS_XSAIIZE() {
        return fontXS;
    }

    private static final long fontSM = w_2.f(15);

    public final long getFontSM_XSAIIZE() {
        return fontSM;
    }

    private static final long fontBase = w_2.f(17);

    public final long getFontBase_XSAIIZE() {
        return fontBase;
    }

    private static final long fontMD = w_2.f(19);

    public final long getFontMD_XSAIIZE() {
        return fontMD;
    }

    private static final long fontLG = w_2.f(21);

    public final long getFontLG_XSAIIZE() {
        return fontLG;
    }

    private static final long fontXL = w_2.f(23);

    public final long getFontXL_XSAIIZE() {
        return fontXL;
    }

    private static final long fontXXL = w_2.f(27);

    public final long getFontXXL_XSAIIZE() {
        return fontXXL;
    }

    private static final long fontXXXL = w_2.f(34);

    public final long getFontXXXL_XSAIIZE() {
        return fontXXXL;
    }

    // MARK: - Letter Spacing

    private static final long letterSpacingTight = w_2.d(-0.84D);

    private static final long letterSpacingNormal = w_2.d(-0.78D);

    private static final long letterSpacingWide = w_2.d(0.18D);

    // MARK: - Line Heights

    private static final float lineHeightTight = 1.1F;

    private static final float lineHeightNormal = 1.22F;

    private static final float lineHeightRelaxed = 1.4F;

    private static final float lineHeightLoose = 1.5F;

    // MARK: - Style Definitions

    @org.jetbrains.annotations.NotNull
    private static F_2 largeTitle;

    @org.jetbrains.annotations.NotNull
    public final F_2 getLargeTitle() {
        return largeTitle;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 title;

    @org.jetbrains.annotations.NotNull
    public final F_2 getTitle() {
        return title;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 headline;

    @org.jetbrains.annotations.NotNull
    public final F_2 getHeadline() {
        return headline;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 body;

    @org.jetbrains.annotations.NotNull
    public final F_2 getBody() {
        return body;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 bodyMedium;

    @org.jetbrains.annotations.NotNull
    public final F_2 getBodyMedium() {
        return bodyMedium;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 caption;

    @org.jetbrains.annotations.NotNull
    public final F_2 getCaption() {
        return caption;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 smallCaption;

    @org.jetbrains.annotations.NotNull
    public final F_2 getSmallCaption() {
        return smallCaption;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 button;

    @org.jetbrains.annotations.NotNull
    public final F_2 getButton() {
        return button;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 stepLabel;

    @org.jetbrains.annotations.NotNull
    public final F_2 getStepLabel() {
        return stepLabel;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 stepTitle;

    @org.jetbrains.annotations.NotNull
    public final F_2 getStepTitle() {
        return stepTitle;
    }

    @org.jetbrains.annotations.NotNull
    private static F_2 link;

    @org.jetbrains.annotations.NotNull
    public final F_2 getLink() {
        return link;
    }

    // MARK: - Font Family Support
    // Allows host apps to override the default font family
    private static k_2 currentFontFamily = k_2.b.a();

    static {
        // This fills every style field during class load, so the getters never return null once
        // INSTANCE is reachable.
        INSTANCE.rebuildStyles();
    }

    /**
     * Sets the font family used by all styles; null restores the default family.
     */
    public final void setFontFamily(k_2 fontFamily) {
        // A null argument falls back to the default family instead of being stored, so buildStyle
        // always gets a family.
        currentFontFamily = fontFamily == null ? k_2.b.a() : fontFamily;
        // Only the fields are replaced; a DiditTheme already composed keeps the styles it read
        // until it composes again.
        rebuildStyles();
    }

    /**
     * Restores the default font family.
     */
    public final void resetFont() {
        currentFontFamily = k_2.b.a();
        rebuildStyles();
    }

    /**
     * Rebuilds all Typography styles with the current font family.
     * Called when setFontFamily() or resetFont() is used.
     */
    private final void rebuildStyles() {
        A_2.a_2 weights = A_2.b;
        largeTitle = buildStyle(weights.d(), fontXXXL, lineHeightTight, letterSpacingTight);
        title = buildStyle(weights.d(), fontXXL, lineHeightNormal, letterSpacingNormal);
        headline = buildStyle(weights.d(), fontLG, lineHeightNormal, letterSpacingNormal);
        body = buildStyle(weights.c(), fontBase, lineHeightRelaxed, letterSpacingNormal);
        bodyMedium = buildStyle(weights.b(), fontBase, lineHeightRelaxed, letterSpacingNormal);
        caption = buildStyle(weights.b(), fontSM, lineHeightRelaxed, letterSpacingNormal);
        smallCaption = buildStyle(weights.b(), fontXS, lineHeightRelaxed, letterSpacingNormal);
        button = buildStyle(weights.b(), fontSM, lineHeightNormal, letterSpacingNormal);
        stepLabel = buildStyle(weights.b(), fontXS, lineHeightNormal, letterSpacingWide);
        stepTitle = buildStyle(weights.d(), fontBase, lineHeightNormal, letterSpacingNormal);
        link = buildStyle(weights.b(), fontSM, lineHeightRelaxed, letterSpacingNormal);
    }

    /**
     * Builds an F_2 with the given weight, size, line height multiplier, and letter spacing,
     * using the current font family.
     */
    private final F_2 buildStyle(A_2 fontWeight, long fontSize, float lineHeightMultiplier, long letterSpacing) {
        k_2 fontFamily = currentFontFamily;
        // The line height scales with the font size; for example body is 17 * 1.4 = 23.8 and
        // largeTitle is 34 * 1.1 = 37.4.
        long lineHeight = w_2.e(v_2.h(fontSize) * lineHeightMultiplier);
        // Only the size, weight, family, letter spacing and line height are set; every other slot
        // is left at its default, as the final mask argument records.
        return new F_2(0L, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null,
                null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
    }
}
