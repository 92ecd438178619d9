package me.didit.sdk.ui.theme;

import L0.y0_2;

/**
 * Didit SDK Color Palette
 */
public final class DiditColors {
    /**
     * Kept at 0 like the sibling theme objects; it is a generated stability marker and nothing in
     * these files reads it.
     */
    public static final int $stable = 0;

    /**
     * The single shared palette; the constructor is private, so every caller reads the same
     * values.
     */
    public static final DiditColors INSTANCE = new DiditColors();

    private DiditColors() {
    }

    // MARK: - Background & Primary

    /**
     * Main background color
     */
    private static final long background = y0_2.d(4294901502L);

    public final long getBackground_0d7_KjU() {
        return background;
    }

    /**
     * Primary text color
     */
    private static final long onBackground = y0_2.d(4279834905L);

    public final long getOnBackground_0d7_KjU() {
        return onBackground;
    }

    /**
     * Primary brand color
     */
    private static final long primary = y0_2.d(4279900698L);

    public final long getPrimary_0d7_KjU() {
        return primary;
    }

    /**
     * Secondary color
     */
    private static final long secondary = y0_2.d(4288520609L);

    public final long getSecondary_0d7_KjU() {
        return secondary;
    }

    // MARK: - Buttons

    /**
     * Button type 1
     */
    private static final long button1 = y0_2.d(4280707071L);

    public final long getButton1_0d7_KjU() {
        return button1;
    }

    /**
     * Button type 2
     */
    private static final long button2 = y0_2.d(4294309622L);

    public final long getButton2_0d7_KjU() {
        return button2;
    }

    /**
     * Text color for button type 1
     */
    private static final long buttonText1 = y0_2.d(4294967295L);

    public final long getButtonText1_0d7_KjU() {
        return buttonText1;
    }

    /**
     * Text color for button type 2
     */
    private static final long buttonText2 = y0_2.d(4279900698L);

    public final long getButtonText2_0d7_KjU() {
        return buttonText2;
    }

    // MARK: - Panels

    /**
     * Panel type 1 - Color matches button 1
     */
    private static final long panel = y0_2.d(4280707071L);

    public final long getPanel_0d7_KjU() {
        return panel;
    }

    /**
     * Panel type 10
     */
    private static final long panel10 = y0_2.d(4279834905L);

    public final long getPanel10_0d7_KjU() {
        return panel10;
    }

    /**
     * Text on panel type 1
     */
    private static final long onPanel1 = y0_2.d(4288520609L);

    public final long getOnPanel1_0d7_KjU() {
        return onPanel1;
    }

    /**
     * Text on panel type 2
     */
    private static final long onPanel2 = y0_2.d(4294243574L);

    public final long getOnPanel2_0d7_KjU() {
        return onPanel2;
    }

    /**
     * Pill badge text color
     */
    private static final long pillText = y0_2.d(4279310375L);

    public final long getPillText_0d7_KjU() {
        return pillText;
    }

    // MARK: - Gray Colors

    /**
     * Light gray
     */
    private static final long gray200 = y0_2.d(4293257195L);

    public final long getGray200_0d7_KjU() {
        return gray200;
    }

    /**
     * Gray tone
     */
    private static final long gray400 = y0_2.d(4288455599L);

    public final long getGray400_0d7_KjU() {
        return gray400;
    }

    // MARK: - Status Colors

    /**
     * Success - Green
     */
    private static final long success = y0_2.d(4282505599L);

    public final long getSuccess_0d7_KjU() {
        return success;
    }

    /**
     * Error - Red
     */
    private static final long error = y0_2.d(4294918465L);

    public final long getError_0d7_KjU() {
        return error;
    }

    /**
     * Warning - Orange
     */
    private static final long warning = y0_2.d(4294931494L);

    public final long getWarning_0d7_KjU() {
        return warning;
    }
}
