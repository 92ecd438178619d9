package me.didit.sdk.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Parses a white-label hex color ("#rrggbb" or "#aarrggbb", as the session's white-label
 * config sends them) into a [Color]. A null or empty string, or one in any other format, gives
 * [default], so a config can leave a color out or send one the SDK cannot read.
 */
@JvmName("toColor_4WTKRHQ")
fun String?.toColor(default: Color): Color {
    if (isNullOrEmpty()) return default
    return try {
        Color(android.graphics.Color.parseColor(this))
    } catch (e: IllegalArgumentException) {
        default
    }
}
