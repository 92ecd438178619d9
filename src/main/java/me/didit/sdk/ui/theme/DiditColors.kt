package me.didit.sdk.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Didit SDK Color Palette
 */
// The single shared palette; as an object it has one instance, so every caller reads the same
// values. Its $stable (a generated stability marker) is 0 like the sibling theme objects; nothing
// in these files reads it. The getters keep the JVM names the decompiled Java calls
// (getBackground_0d7_KjU …).
object DiditColors {

    // MARK: - Background & Primary

    /**
     * Main background color
     */
    @get:JvmName("getBackground_0d7_KjU")
    val background: Color = Color(0xFFFEFEFE)

    /**
     * Primary text color
     */
    @get:JvmName("getOnBackground_0d7_KjU")
    val onBackground: Color = Color(0xFF191919)

    /**
     * Primary brand color
     */
    @get:JvmName("getPrimary_0d7_KjU")
    val primary: Color = Color(0xFF1A1A1A)

    /**
     * Secondary color
     */
    @get:JvmName("getSecondary_0d7_KjU")
    val secondary: Color = Color(0xFF9DA1A1)

    // MARK: - Buttons

    /**
     * Button type 1
     */
    @get:JvmName("getButton1_0d7_KjU")
    val button1: Color = Color(0xFF2667FF)

    /**
     * Button type 2
     */
    @get:JvmName("getButton2_0d7_KjU")
    val button2: Color = Color(0xFFF5F6F6)

    /**
     * Text color for button type 1
     */
    @get:JvmName("getButtonText1_0d7_KjU")
    val buttonText1: Color = Color(0xFFFFFFFF)

    /**
     * Text color for button type 2
     */
    @get:JvmName("getButtonText2_0d7_KjU")
    val buttonText2: Color = Color(0xFF1A1A1A)

    // MARK: - Panels

    /**
     * Panel type 1 - Color matches button 1
     */
    @get:JvmName("getPanel_0d7_KjU")
    val panel: Color = Color(0xFF2667FF)

    /**
     * Panel type 10
     */
    @get:JvmName("getPanel10_0d7_KjU")
    val panel10: Color = Color(0xFF191919)

    /**
     * Text on panel type 1
     */
    @get:JvmName("getOnPanel1_0d7_KjU")
    val onPanel1: Color = Color(0xFF9DA1A1)

    /**
     * Text on panel type 2
     */
    @get:JvmName("getOnPanel2_0d7_KjU")
    val onPanel2: Color = Color(0xFFF4F4F6)

    /**
     * Pill badge text color
     */
    @get:JvmName("getPillText_0d7_KjU")
    val pillText: Color = Color(0xFF111827)

    // MARK: - Gray Colors

    /**
     * Light gray
     */
    @get:JvmName("getGray200_0d7_KjU")
    val gray200: Color = Color(0xFFE5E7EB)

    /**
     * Gray tone
     */
    @get:JvmName("getGray400_0d7_KjU")
    val gray400: Color = Color(0xFF9CA3AF)

    // MARK: - Status Colors

    /**
     * Success - Green
     */
    @get:JvmName("getSuccess_0d7_KjU")
    val success: Color = Color(0xFF41D97F)

    /**
     * Error - Red
     */
    @get:JvmName("getError_0d7_KjU")
    val error: Color = Color(0xFFFF4141)

    /**
     * Warning - Orange
     */
    @get:JvmName("getWarning_0d7_KjU")
    val warning: Color = Color(0xFFFF7426)
}
