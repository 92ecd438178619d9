package me.didit.sdk.features.document.components

import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import me.didit.sdk.core.ml.DetectionState
import me.didit.sdk.ui.theme.DiditColors
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.ThemeManager

/** Passport data page (ID-3): 125 mm x 88 mm. */
private const val PASSPORT_ASPECT_RATIO = 1.42f

/**
 * Camera overlay for document capture: dims the preview outside a guide frame with the document's
 * proportions (ID card or passport page) and outlines the frame and the detected document. Once the
 * camera is ready, the document's preview animation plays over the frame.
 *
 * The frame, in this overlay's pixels, is reported to [onGuideFrameChanged] each time it changes,
 * since detections are placed against it.
 */
@Composable
fun DocumentGuideOverlay(
    isPassport: Boolean,
    isBackSide: Boolean,
    isCameraReady: Boolean,
    detectionState: DetectionState,
    closenessScore: Float,
    isScanning: Boolean,
    detectedBoundingBox: RectF?,
    onGuideFrameChanged: (RectF) -> Unit,
    modifier: Modifier = Modifier
) {
    // Zero until onSizeChanged reports the first measurement, so the first composition always
    // builds an empty frame.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val aspectRatio = if (isPassport) PASSPORT_ASPECT_RATIO else DiditDimensions.documentFrameAspectRatio
    // Keyed on size and ratio so the same RectF instance is kept across recompositions, and the
    // effect below restarts only when one of them changes.
    val guideFrame = remember(size, aspectRatio) { guideFrameFor(size, aspectRatio) }

    // Also runs once with the empty frame before measurement, so receivers must accept an empty
    // rect.
    LaunchedEffect(guideFrame) {
        onGuideFrameChanged(guideFrame)
    }

    // The frame turns the brand colour once the document is in place, and green when captured.
    val frameColor = when {
        // Captured is tested first, so it wins over scanning and closeness.
        detectionState is DetectionState.Captured -> DiditColors.success
        isScanning || closenessScore >= 1.0f -> ThemeManager.button1
        else -> Color.White
    }

    Box(modifier = modifier.onSizeChanged { size = it }) {
        Canvas(
            modifier = Modifier
                .matchParentSize()
                // Offscreen so that the cleared frame cuts a hole through the dimmed layer only.
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        ) {
            // Before measurement nothing is drawn, not even the dimming.
            if (guideFrame.isEmpty) return@Canvas
            val topLeft = Offset(guideFrame.left, guideFrame.top)
            val frameSize = Size(guideFrame.width(), guideFrame.height())
            val cornerRadius = CornerRadius(DiditDimensions.radiusMedium.toPx())

            // Order matters: dim, then clear the hole, then stroke. A stroke drawn before the
            // clear would lose its inner half, since the clear erases the whole rounded area.
            drawRect(Color.Black.copy(alpha = if (isCameraReady) 0.5f else 0.7f))
            // With BlendMode.Clear the colour is ignored; the pixels are set to transparent.
            drawRoundRect(Color.Transparent, topLeft, frameSize, cornerRadius, blendMode = BlendMode.Clear)
            drawRoundRect(
                frameColor.copy(alpha = if (isCameraReady) 1f else 0.5f),
                topLeft,
                frameSize,
                cornerRadius,
                style = Stroke(width = 3.dp.toPx())
            )

            // The detected document, in the same view coordinates as the frame.
            if (detectedBoundingBox != null && detectionState !is DetectionState.Captured) {
                // Hidden once captured, so only the green frame remains.
                drawRoundRect(
                    ThemeManager.button1.copy(alpha = 0.6f),
                    Offset(detectedBoundingBox.left, detectedBoundingBox.top),
                    Size(detectedBoundingBox.width(), detectedBoundingBox.height()),
                    cornerRadius,
                    style = Stroke(width = 2.dp.toPx())
                )
            }
        }

        // The animation gets the frame's size in pixels and sits at its top-left corner; toInt
        // truncates the offset toward zero.
        if (!guideFrame.isEmpty) {
            DocumentPreviewAnimation(
                isPassport,
                isBackSide,
                isCameraReady,
                guideFrame.width(),
                guideFrame.height(),
                Modifier.offset { IntOffset(guideFrame.left.toInt(), guideFrame.top.toInt()) }
            )
        }
    }
}

/**
 * The guide frame, centred: 90% of the overlay's width, or less where its height would pass 60% of
 * the overlay's height. Empty until the overlay is measured.
 */
private fun guideFrameFor(size: IntSize, aspectRatio: Float): RectF {
    // A size with only one zero side still gets here and yields a zero-width or zero-height rect,
    // which also counts as empty.
    if (size == IntSize.Zero) return RectF()
    // Portrait 1080x1920 with ratio 1.42: min(972, 1635.8) = 972 wide, 684.5 high, left 54, top
    // about 617.7. Landscape 1920x1080: min(1728, 920.2) = 920.2 wide, 648 high, exactly 60% of
    // the height.
    val width = minOf(size.width * 0.9f, size.height * 0.6f * aspectRatio)
    val height = width / aspectRatio
    val left = (size.width - width) / 2f
    val top = (size.height - height) / 2f
    return RectF(left, top, left + width, top + height)
}
