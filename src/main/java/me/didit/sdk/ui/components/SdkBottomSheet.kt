package me.didit.sdk.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Modal bottom sheet shared by the pickers (document and phone countries, phone channels,
 * questionnaire countries, POA languages). The sheet opens fully expanded, takes the theme
 * background unless told otherwise, and calls [onDismiss] when the user swipes it down or taps
 * outside it; the content brings its own header and close button. [dragHandle] is the handle drawn
 * above the content (Material's by default).
 *
 * [maxHeightFraction] caps the sheet at that share of the screen height: short pickers (channels)
 * pass 0.5, the long country lists keep the whole height.
 */
// The decompiled Java calls it as SdkBottomSheet_FU0evQE(onDismiss, modifier, backgroundColor,
// dragHandle, maxHeightFraction, content, composer, changed, defaults).
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("SdkBottomSheet_FU0evQE")
@Composable
fun SdkBottomSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ThemeManager.background,
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    maxHeightFraction: Float = 1f,
    content: @Composable ColumnScope.() -> Unit,
) {
    // screenHeightDp is the full screen height, read again on configuration changes such as
    // rotation. For example, 800 dp × 0.5 caps the sheet at 400 dp. A fraction of 0 gives a sheet
    // with no height.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp * maxHeightFraction
    // skipPartiallyExpanded means the sheet never rests half open. One swipe down goes straight to
    // dismissal.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.heightIn(max = maxHeight),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = backgroundColor,
        dragHandle = dragHandle,
        content = content,
    )
}
