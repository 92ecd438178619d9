package me.didit.sdk.features.face.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import me.didit.sdk.features.face.detection.FaceConfig
import me.didit.sdk.features.face.models.FaceInstruction
import me.didit.sdk.ui.theme.DiditColors
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Camera overlay for the selfie: dims the preview outside a circle the face goes in, centred a
 * little above the middle as the detector expects the face, with the current instruction below
 * and, while [showCaptureButton], the capture button.
 */
@Composable
fun FaceFrameOverlay(
    instruction: FaceInstruction,
    alignmentScore: Float,
    showCaptureButton: Boolean,
    isCaptureEnabled: Boolean,
    onCapture: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The ring turns the brand colour while the face is in place, and green once recognised.
    val ringColor = when {
        // RECOGNISED is tested first, so green wins over the alignment score.
        instruction == FaceInstruction.RECOGNISED -> DiditColors.success
        alignmentScore >= 1.0f -> ThemeManager.button1
        else -> Color.White
    }

    Box(modifier = modifier) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                // Offscreen so that the cleared circle cuts a hole through the dimmed layer only.
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        ) {
            // The diameter is capped at 80% of the width: on a 1080 px wide canvas the radius is
            // at most 432 px.
            val radius = minOf(DiditDimensions.faceCircleDiameter.toPx(), size.width * 0.8f) / 2f
            // A positive offset moves the centre up by that fraction of the height; for example,
            // 0.1 on a 2000 px canvas puts it at y = 800.
            val center = Offset(size.width / 2f, size.height * (0.5f - FaceConfig.VERTICAL_OFFSET))
            // Order matters: dim, then clear the circle, then draw the ring. A ring drawn before
            // the clear would lose its inner half.
            drawRect(Color.Black.copy(alpha = 0.6f))
            drawCircle(Color.Transparent, radius, center, blendMode = BlendMode.Clear)
            drawCircle(ringColor, radius, center, style = Stroke(width = 4.dp.toPx()))
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(DiditDimensions.spacingLG),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingLG)
        ) {
            Text(
                text = stringResource(instruction.stringRes),
                style = DiditTypography.body,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .clip(RoundedCornerShape(DiditDimensions.radiusLarge))
                    .background(Color.Black.copy(alpha = 0.3f))
                    .padding(horizontal = DiditDimensions.spacingLG, vertical = DiditDimensions.spacingSM)
            )

            // When disabled, the button is half transparent and clickable ignores taps.
            if (showCaptureButton) {
                Box(
                    modifier = Modifier
                        .size(DiditDimensions.captureButtonSize)
                        .clip(CircleShape)
                        .background(if (isCaptureEnabled) Color.White else Color.White.copy(alpha = 0.5f))
                        .clickable(enabled = isCaptureEnabled, onClick = onCapture),
                    contentAlignment = Alignment.Center
                ) {
                    captureIcon()
                }
            } else {
                // Keeps the instruction at the same height when the button is hidden.
                Spacer(modifier = Modifier.size(DiditDimensions.captureButtonSize))
            }
        }
    }
}

/** The viewfinder icon of the capture button (the compiled lambda of this file). */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private val captureIcon = `ComposableSingletons$FaceFrameOverlayKt`.lambda_1 as @Composable () -> Unit
