package me.didit.sdk.ui.theme;

import L0.w0_2;

import me.didit.sdk.models.session.WhiteLabelConfig;

import t0.g1_2;
import t0.l0_2;

import u1.h_2;

// Observable theme values; defaults come from DiditColors and DiditDimensions.
public final class ThemeManager {
    public static final int $stable;
    public static final ThemeManager INSTANCE;
    private static final l0_2 appName$delegate;
    private static final l0_2 background$delegate;
    private static final l0_2 button1$delegate;
    private static final l0_2 button2$delegate;
    private static final l0_2 buttonText1$delegate;
    private static final l0_2 buttonText2$delegate;
    private static final l0_2 fontFamily$delegate;
    private static final l0_2 hideProgressBar$delegate;
    private static final l0_2 logoUrl$delegate;
    private static final l0_2 onBackground$delegate;
    private static final l0_2 onPanel1$delegate;
    private static final l0_2 onPanel2$delegate;
    private static final l0_2 panel$delegate;
    private static final l0_2 panel10$delegate;
    private static final l0_2 pillText$delegate;
    private static final l0_2 primary$delegate;
    private static final l0_2 privacyPolicyUrl$delegate;
    private static final l0_2 radiusButton$delegate;
    private static final l0_2 radiusPanel$delegate;
    private static final l0_2 secondary$delegate;
    private static final l0_2 skipWelcomeScreen$delegate;

    static {
        // All values are set up once, when the class loads. The colors and radii are copied from
        // DiditColors and DiditDimensions at that moment.
        $stable = 0;
        ThemeManager themeManager = new ThemeManager();
        INSTANCE = themeManager;
        DiditColors colors = DiditColors.INSTANCE;
        // Each color is wrapped by w0_2.i before storing. The matching getter unwraps it with A(),
        // so setters and getters deal only in the raw long.
        background$delegate = g1_2.i(w0_2.i(colors.getBackground_0d7_KjU()), null, 2, null);
        onBackground$delegate = g1_2.i(w0_2.i(colors.getOnBackground_0d7_KjU()), null, 2, null);
        primary$delegate = g1_2.i(w0_2.i(colors.getPrimary_0d7_KjU()), null, 2, null);
        secondary$delegate = g1_2.i(w0_2.i(colors.getSecondary_0d7_KjU()), null, 2, null);
        button1$delegate = g1_2.i(w0_2.i(colors.getButton1_0d7_KjU()), null, 2, null);
        button2$delegate = g1_2.i(w0_2.i(colors.getButton2_0d7_KjU()), null, 2, null);
        buttonText1$delegate = g1_2.i(w0_2.i(colors.getButtonText1_0d7_KjU()), null, 2, null);
        buttonText2$delegate = g1_2.i(w0_2.i(colors.getButtonText2_0d7_KjU()), null, 2, null);
        panel$delegate = g1_2.i(w0_2.i(colors.getPanel_0d7_KjU()), null, 2, null);
        panel10$delegate = g1_2.i(w0_2.i(colors.getPanel10_0d7_KjU()), null, 2, null);
        onPanel1$delegate = g1_2.i(w0_2.i(colors.getOnPanel1_0d7_KjU()), null, 2, null);
        onPanel2$delegate = g1_2.i(w0_2.i(colors.getOnPanel2_0d7_KjU()), null, 2, null);
        pillText$delegate = g1_2.i(w0_2.i(colors.getPillText_0d7_KjU()), null, 2, null);
        DiditDimensions dimensions = DiditDimensions.INSTANCE;
        // Radii are stored wrapped by h_2.f and read back with q(), as a float.
        radiusButton$delegate = g1_2.i(h_2.f(dimensions.getRadiusButton_D9Ej5fM()), null, 2, null);
        radiusPanel$delegate = g1_2.i(h_2.f(dimensions.getRadiusPanel_D9Ej5fM()), null, 2, null);
        // These three start with no value, so their getters return null until a config supplies
        // one.
        appName$delegate = g1_2.i(null, null, 2, null);
        logoUrl$delegate = g1_2.i(null, null, 2, null);
        privacyPolicyUrl$delegate = g1_2.i(null, null, 2, null);
        skipWelcomeScreen$delegate = g1_2.i(Boolean.FALSE, null, 2, null);
        hideProgressBar$delegate = g1_2.i(Boolean.FALSE, null, 2, null);
        // Default font name. reset repeats this literal, so the two must stay equal.
        fontFamily$delegate = g1_2.i("Inter", null, 2, null);
    }

    /**
     * Private constructor: the class is reached only through INSTANCE.
     */
    private ThemeManager() {
        super();
    }

    /**
     * All setters are private. Theme state changes only through applyWhiteLabel and reset, which
     * always write every field together.
     */
    private final void setAppName(String value) {
        this.appName$delegate.setValue(value);
    }

    private final void setBackground(long value) {
        this.background$delegate.setValue(w0_2.i(value));
    }

    private final void setButton1(long value) {
        this.button1$delegate.setValue(w0_2.i(value));
    }

    private final void setButton2(long value) {
        this.button2$delegate.setValue(w0_2.i(value));
    }

    private final void setButtonText1(long value) {
        this.buttonText1$delegate.setValue(w0_2.i(value));
    }

    private final void setButtonText2(long value) {
        this.buttonText2$delegate.setValue(w0_2.i(value));
    }

    private final void setFontFamily(String value) {
        this.fontFamily$delegate.setValue(value);
    }

    private final void setHideProgressBar(boolean value) {
        this.hideProgressBar$delegate.setValue(Boolean.valueOf(value));
    }

    private final void setLogoUrl(String value) {
        this.logoUrl$delegate.setValue(value);
    }

    private final void setOnBackground(long value) {
        this.onBackground$delegate.setValue(w0_2.i(value));
    }

    private final void setOnPanel1(long value) {
        this.onPanel1$delegate.setValue(w0_2.i(value));
    }

    private final void setOnPanel2(long value) {
        this.onPanel2$delegate.setValue(w0_2.i(value));
    }

    private final void setPanel(long value) {
        this.panel$delegate.setValue(w0_2.i(value));
    }

    private final void setPanel10(long value) {
        this.panel10$delegate.setValue(w0_2.i(value));
    }

    private final void setPillText(long value) {
        this.pillText$delegate.setValue(w0_2.i(value));
    }

    private final void setPrimary(long value) {
        this.primary$delegate.setValue(w0_2.i(value));
    }

    private final void setPrivacyPolicyUrl(String value) {
        this.privacyPolicyUrl$delegate.setValue(value);
    }

    private final void setRadiusButton(float value) {
        this.radiusButton$delegate.setValue(h_2.f(value));
    }

    private final void setRadiusPanel(float value) {
        this.radiusPanel$delegate.setValue(h_2.f(value));
    }

    private final void setSecondary(long value) {
        this.secondary$delegate.setValue(w0_2.i(value));
    }

    private final void setSkipWelcomeScreen(boolean value) {
        this.skipWelcomeScreen$delegate.setValue(Boolean.valueOf(value));
    }

    /**
     * Replaces every theme value in one pass, so nothing from an earlier config survives. A null
     * config restores all defaults through reset.
     */
    public final void applyWhiteLabel(WhiteLabelConfig whiteLabel) {
        // No config at all counts as a request for the built-in look, not as an error.
        if(whiteLabel == null) {
            this.reset();
            return;
        }
        DiditColors colors = DiditColors.INSTANCE;
        // Each color passes the matching DiditColors value as a second argument. That default
        // applies per field, so a config can override some colors and leave the rest at the
        // defaults.
        this.setBackground(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorBackground(), colors.getBackground_0d7_KjU()));
        this.setOnBackground(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorOnBackground(), colors.getOnBackground_0d7_KjU()));
        this.setPrimary(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorPrimary(), colors.getPrimary_0d7_KjU()));
        this.setSecondary(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorSecondary(), colors.getSecondary_0d7_KjU()));
        this.setButton1(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorButton1(), colors.getButton1_0d7_KjU()));
        this.setButton2(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorButton2(), colors.getButton2_0d7_KjU()));
        this.setButtonText1(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorButtonText1(), colors.getButtonText1_0d7_KjU()));
        this.setButtonText2(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorButtonText2(), colors.getButtonText2_0d7_KjU()));
        this.setPanel(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorPanel(), colors.getPanel_0d7_KjU()));
        this.setPanel10(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorPanel10(), colors.getPanel10_0d7_KjU()));
        this.setOnPanel1(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorOnPanel1(), colors.getOnPanel1_0d7_KjU()));
        this.setOnPanel2(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorOnPanel2(), colors.getOnPanel2_0d7_KjU()));
        this.setPillText(ColorKt.toColor_4WTKRHQ(whiteLabel.getColorPillText(), colors.getPillText_0d7_KjU()));
        // Radii, texts, flags and font get no per-field fallback here. Whatever the config returns
        // is stored as it is, unlike the colors above.
        this.setRadiusButton(h_2.l(whiteLabel.getBorderRadiusButtons()));
        this.setRadiusPanel(h_2.l(whiteLabel.getBorderRadiusPanel()));
        // appName, logoUrl and privacyPolicyUrl are set even when the config gives null. That
        // clears any value left from an earlier config, and readers of these getters must handle
        // null.
        this.setAppName(whiteLabel.getAppName());
        this.setLogoUrl(whiteLabel.getLogoUrl());
        this.setPrivacyPolicyUrl(whiteLabel.getPrivacyPolicyUrl());
        this.setSkipWelcomeScreen(whiteLabel.getSkipWelcomeScreen());
        this.setHideProgressBar(whiteLabel.getHideProgressBar());
        this.setFontFamily(whiteLabel.getFontFamily());
    }

    /**
     * May return null when no config is applied or the config has no app name.
     */
    public final String getAppName() {
        return (String)this.appName$delegate.getValue();
    }

    public final long getBackground_0d7_KjU() {
        return ((w0_2)this.background$delegate.getValue()).A();
    }

    public final long getButton1_0d7_KjU() {
        return ((w0_2)this.button1$delegate.getValue()).A();
    }

    public final long getButton2_0d7_KjU() {
        return ((w0_2)this.button2$delegate.getValue()).A();
    }

    public final long getButtonText1_0d7_KjU() {
        return ((w0_2)this.buttonText1$delegate.getValue()).A();
    }

    public final long getButtonText2_0d7_KjU() {
        return ((w0_2)this.buttonText2$delegate.getValue()).A();
    }

    public final String getFontFamily() {
        return (String)this.fontFamily$delegate.getValue();
    }

    public final boolean getHideProgressBar() {
        return ((Boolean)this.hideProgressBar$delegate.getValue()).booleanValue();
    }

    /**
     * May return null, the same as getAppName.
     */
    public final String getLogoUrl() {
        return (String)this.logoUrl$delegate.getValue();
    }

    public final long getOnBackground_0d7_KjU() {
        return ((w0_2)this.onBackground$delegate.getValue()).A();
    }

    public final long getOnPanel1_0d7_KjU() {
        return ((w0_2)this.onPanel1$delegate.getValue()).A();
    }

    public final long getOnPanel2_0d7_KjU() {
        return ((w0_2)this.onPanel2$delegate.getValue()).A();
    }

    public final long getPanel_0d7_KjU() {
        return ((w0_2)this.panel$delegate.getValue()).A();
    }

    public final long getPanel10_0d7_KjU() {
        return ((w0_2)this.panel10$delegate.getValue()).A();
    }

    public final long getPillText_0d7_KjU() {
        return ((w0_2)this.pillText$delegate.getValue()).A();
    }

    public final long getPrimary_0d7_KjU() {
        return ((w0_2)this.primary$delegate.getValue()).A();
    }

    /**
     * May return null, the same as getAppName.
     */
    public final String getPrivacyPolicyUrl() {
        return (String)this.privacyPolicyUrl$delegate.getValue();
    }

    /**
     * Returns the value unwrapped by q(), in the same units DiditDimensions supplies.
     */
    public final float getRadiusButton_D9Ej5fM() {
        return ((h_2)this.radiusButton$delegate.getValue()).q();
    }

    public final float getRadiusPanel_D9Ej5fM() {
        return ((h_2)this.radiusPanel$delegate.getValue()).q();
    }

    public final long getSecondary_0d7_KjU() {
        return ((w0_2)this.secondary$delegate.getValue()).A();
    }

    public final boolean getSkipWelcomeScreen() {
        return ((Boolean)this.skipWelcomeScreen$delegate.getValue()).booleanValue();
    }

    // Surface colors alias the on-panel colors.
    public final long getSurface1_0d7_KjU() {
        // surface1 has no state of its own. It always follows onPanel1, so changing onPanel1
        // changes both.
        return this.getOnPanel1_0d7_KjU();
    }

    /**
     * Always follows onPanel2, the same as surface1 follows onPanel1.
     */
    public final long getSurface2_0d7_KjU() {
        return this.getOnPanel2_0d7_KjU();
    }

    /**
     * Must set exactly the same values as the static initializer. Otherwise a reset theme and a
     * freshly loaded theme would look different. Change both places together, including the
     * "Inter" font name.
     */
    public final void reset() {
        DiditColors colors = DiditColors.INSTANCE;
        this.setBackground(colors.getBackground_0d7_KjU());
        this.setOnBackground(colors.getOnBackground_0d7_KjU());
        this.setPrimary(colors.getPrimary_0d7_KjU());
        this.setSecondary(colors.getSecondary_0d7_KjU());
        this.setButton1(colors.getButton1_0d7_KjU());
        this.setButton2(colors.getButton2_0d7_KjU());
        this.setButtonText1(colors.getButtonText1_0d7_KjU());
        this.setButtonText2(colors.getButtonText2_0d7_KjU());
        this.setPanel(colors.getPanel_0d7_KjU());
        this.setPanel10(colors.getPanel10_0d7_KjU());
        this.setOnPanel1(colors.getOnPanel1_0d7_KjU());
        this.setOnPanel2(colors.getOnPanel2_0d7_KjU());
        this.setPillText(colors.getPillText_0d7_KjU());
        DiditDimensions dimensions = DiditDimensions.INSTANCE;
        this.setRadiusButton(dimensions.getRadiusButton_D9Ej5fM());
        this.setRadiusPanel(dimensions.getRadiusPanel_D9Ej5fM());
        // Null is the starting value of these three text settings, matching the static
        // initializer.
        this.setAppName(null);
        this.setLogoUrl(null);
        this.setPrivacyPolicyUrl(null);
        // Both flags start as false, so the welcome screen is shown and the progress bar is
        // visible unless a config says otherwise.
        this.setSkipWelcomeScreen(false);
        this.setHideProgressBar(false);
        this.setFontFamily("Inter");
    }
}
