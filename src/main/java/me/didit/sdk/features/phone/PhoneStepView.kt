/*
 * Composable that keeps one PhoneCoordinator across recompositions, gives it the completion
 * callback, starts it once, cleans it up on leaving composition and renders PhoneVerificationView
 * with it.
 */
package me.didit.sdk.features.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import me.didit.sdk.features.phone.ui.PhoneVerificationView
import me.didit.sdk.models.session.SessionCurrentStep

/**
 * Phone step view - wires PhoneCoordinator to PhoneVerificationView.
 */
@Composable
fun PhoneStepView(
    totalFeatures: Int,
    currentFeatureIndex: Int,
    onComplete: (SessionCurrentStep) -> Unit,
    onBack: () -> Unit
) {
    val coordinator = remember { PhoneCoordinator() }

    // Keyed on Unit, so the callback is set and start runs only on first entry into composition.
    LaunchedEffect(Unit) {
        coordinator.onComplete = onComplete
        coordinator.start()
    }

    // Pairs with the start above so cleanup runs exactly when this view leaves composition.
    DisposableEffect(Unit) {
        onDispose { coordinator.cleanup() }
    }

    PhoneVerificationView(
        coordinator = coordinator,
        totalFeatures = totalFeatures,
        currentFeatureIndex = currentFeatureIndex,
        onBack = onBack
    )
}
