package me.didit.sdk.features.document.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.didit.sdk.R

/**
 * Animated document preview shown once the camera is ready:
 * - Passport: cover opens (800ms) while the content fades in (from 400ms, 400ms long), then the preview fades out
 * - DL/ID Card: back side flips from the front image to the back image, front side just fades out
 */
@Composable
internal fun DocumentPreviewAnimation(
    isPassport: Boolean,
    isBackSide: Boolean,
    isCameraReady: Boolean,
    previewWidthPx: Float,
    previewHeightPx: Float,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val widthDp = with(density) { previewWidthPx.toDp() }
    val heightDp = with(density) { previewHeightPx.toDp() }

    var showPreview by remember { mutableStateOf(true) }

    // Cover rotation angle for opening animation (0 = closed, 180 = open)
    val coverAngle = remember { Animatable(0f) }
    // Flip angle for ID cards (0 = front, 180 = back)
    val flipAngle = remember { Animatable(0f) }
    // Content fade-in alpha for passport (0 = hidden, 1 = visible)
    val contentAlpha = remember { Animatable(0f) }
    // Overall animation container alpha (used to fade out at end)
    val overallAlpha = remember { Animatable(1f) }

    // cameraDistance is measured in pixels, so it is scaled by density to keep the 3D perspective
    // the same on every screen; 12 dp on a 3x screen gives 36.
    val cameraDistance = with(density) { 12f * density.density }

    // The key is isCameraReady, so the effect restarts when it changes; if it turns false
    // mid-animation, the running sequence is cancelled and the animatables stay at their current
    // values.
    LaunchedEffect(isCameraReady) {
        // showPreview is checked so that once the preview has faded out, a camera that becomes
        // ready again never replays it.
        if (isCameraReady && showPreview) {
            // The two delays add up to a 1100ms wait before anything moves.
            delay(100)
            delay(1000)

            if (isPassport) {
                // Phase 1: Opening cover animation (800ms), runs in parallel
                launch {
                    // The cover runs in a child coroutine so the delay and content fade below can
                    // start while it is still opening; the parent does not reach the end until
                    // this child completes.
                    coverAngle.animateTo(
                        targetValue = 180f,
                        animationSpec = tween(
                            durationMillis = 800,
                            easing = EaseInOut
                        )
                    )
                }

                // Phase 2: Fade in passport content, starting while the cover is still opening
                delay(400)
                // The content fade starts at 400ms and ends at 800ms, the same moment the cover
                // reaches 180°.
                contentAlpha.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = EaseInOut
                    )
                )

                // Keep the opened passport visible for a moment
                delay(1000)

                // Phase 3: Fade out entire container
                overallAlpha.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = 600,
                        easing = EaseInOut
                    )
                )
                // The passport is hidden at about 1100 + 800 + 1000 + 600 = 3500ms after the
                // camera is ready.
                showPreview = false
            } else {
                // DL/ID Card logic
                if (isBackSide) {
                    // BACK side - play flip animation from front to back
                    flipAngle.animateTo(
                        targetValue = 180f,
                        animationSpec = tween(
                            durationMillis = 800,
                            easing = EaseInOut
                        )
                    )
                    // After flip completes, keep showing the back image for a moment, then fade out
                    delay(500)
                    // The back side is hidden at about 1100 + 800 + 500 + 600 = 3000ms.
                    overallAlpha.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 600,
                            easing = EaseInOut
                        )
                    )
                    showPreview = false
                } else {
                    // FRONT side - fade out
                    overallAlpha.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 600,
                            easing = EaseInOut
                        )
                    )
                    // The front side fades straight away after the initial wait, so it is gone at
                    // about 1100 + 600 = 1700ms.
                    showPreview = false
                }
            }
        }
    }

    // Once showPreview is false nothing is composed, so the preview no longer takes up layout or
    // draw time.
    if (!showPreview) return

    // Preview container, faded out through overallAlpha
    Box(
        modifier = modifier
            .size(widthDp, heightDp)
            .alpha(overallAlpha.value),
        contentAlignment = Alignment.Center
    ) {
            // isPassport takes precedence, so isBackSide is ignored for passports.
            if (isPassport) {
                // Passport animation: Cover opens (0 -> 180°) while new image fades in
                PassportPreview(
                    coverAngle = coverAngle.value,
                    contentAlpha = contentAlpha.value,
                    widthDp = widthDp,
                    heightDp = heightDp,
                    cameraDistance = cameraDistance
                )
            } else {
                // ID Card/DL animation: Front -> Flip -> Back
                if (isBackSide) {
                    // Flip from front (0°) to back (180°)
                    IdCardFlipPreview(
                        flipAngle = flipAngle.value,
                        widthDp = widthDp,
                        heightDp = heightDp,
                        cameraDistance = cameraDistance
                    )
                } else {
                    // Show front image statically (fade out will handle the transition)
                    Image(
                        painter = painterResource(id = R.drawable.ic_id_card_front),
                        contentDescription = null,
                        modifier = Modifier.size(widthDp, heightDp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
}

/**
 * Each side is drawn only over its own half of the 0..180° range, so at most one image is composed
 * at any moment.
 */
@Composable
private fun IdCardFlipPreview(
    flipAngle: Float,
    widthDp: androidx.compose.ui.unit.Dp,
    heightDp: androidx.compose.ui.unit.Dp,
    cameraDistance: Float
) {
    Box(
        modifier = Modifier.size(widthDp, heightDp),
        contentAlignment = Alignment.Center
    ) {
        // Front image - visible when flip angle is 0-90
        if (flipAngle < 90f) {
            Image(
                painter = painterResource(id = R.drawable.ic_id_card_front),
                contentDescription = null,
                modifier = Modifier
                    .size(widthDp, heightDp)
                    .graphicsLayer {
                        // The angle is applied in the draw layer, so it changes without
                        // re-measuring the layout.
                        rotationY = flipAngle
                        this.cameraDistance = cameraDistance
                    },
                contentScale = ContentScale.Fit
            )
        }

        // Back image - visible when flip angle is 90-180
        if (flipAngle >= 90f) {
            Image(
                painter = painterResource(id = R.drawable.ic_id_card_back),
                contentDescription = null,
                modifier = Modifier
                    .size(widthDp, heightDp)
                    .graphicsLayer {
                        // Rotate to show back correctly (180 degrees offset)
                        rotationY = flipAngle + 180f
                        this.cameraDistance = cameraDistance
                    },
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * The content sits underneath at full size and is revealed as the cover rotates away above it.
 */
@Composable
private fun PassportPreview(
    coverAngle: Float,
    contentAlpha: Float,
    widthDp: androidx.compose.ui.unit.Dp,
    heightDp: androidx.compose.ui.unit.Dp,
    cameraDistance: Float
) {
    Box(
        modifier = Modifier.size(widthDp, heightDp),
        contentAlignment = Alignment.Center
    ) {
        // Passport content, base layer with fade animation only
        Image(
            painter = painterResource(id = R.drawable.ic_passport_content),
            contentDescription = null,
            modifier = Modifier
                .size(widthDp, heightDp)
                .alpha(contentAlpha),
            contentScale = ContentScale.Fit
        )

        // Passport cover that rotates away to reveal the content behind it
        // Pivot at the top center of the cover
        if (coverAngle < 90f) {
            Image(
                painter = painterResource(id = R.drawable.ic_passport_cover),
                contentDescription = null,
                modifier = Modifier
                    .size(widthDp, heightDp)
                    .graphicsLayer {
                        // rotationX tips the cover about the horizontal axis, toward or away from
                        // the viewer.
                        rotationX = coverAngle
                        // The pivot sits at the top edge, so the cover swings up and away from the
                        // content; with the default centre pivot it would fold through its own
                        // middle.
                        transformOrigin = TransformOrigin(0.5f, 0f)
                        this.cameraDistance = cameraDistance
                    },
                contentScale = ContentScale.Fit
            )
        }
    }
}
