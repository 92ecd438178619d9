package me.didit.sdk.features.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import me.didit.sdk.features.email.ui.EmailVerificationView
import me.didit.sdk.models.session.SessionCurrentStep

/**
 * Email Step View - Orchestrates email verification workflow.
 *
 * Manages the email verification flow by initializing the coordinator,
 * setting up completion handler, and displaying the verification view.
 */
@Composable
fun EmailStepView(
    totalFeatures: Int,
    currentFeatureIndex: Int,
    onComplete: (SessionCurrentStep?) -> Unit,
    onBack: () -> Unit,
) {
    // The coordinator survives recomposition, so the same instance is started once and cleaned up
    // once for this composition.
    val coordinator = remember { EmailCoordinator() }

    // Set up completion handler
    LaunchedEffect(Unit) {
        // The handler is set before start so a completion raised during start has a callback; a
        // later onComplete lambda is not picked up because the effect keys on Unit.
        coordinator.onComplete = onComplete
        coordinator.start()
    }

    DisposableEffect(Unit) {
        onDispose {
            // Runs when the view leaves composition.
            coordinator.cleanup()
        }
    }

    EmailVerificationView(
        coordinator = coordinator,
        totalFeatures = totalFeatures,
        currentFeatureIndex = currentFeatureIndex,
        onBack = onBack,
    )
}
