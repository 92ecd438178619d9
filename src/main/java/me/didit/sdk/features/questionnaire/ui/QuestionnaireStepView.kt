package me.didit.sdk.features.questionnaire.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import me.didit.sdk.features.questionnaire.QuestionnaireCoordinator

/**
 * Entry point view for questionnaire step in pipeline.
 * Creates QuestionnaireCoordinator and displays the view.
 * A new coordinator is created whenever [questionnaireId] changes.
 *
 * @param questionnaireId Questionnaire identifier.
 * @param totalFeatures Number of features for pipeline progress.
 * @param currentFeatureIndex Current feature index.
 * @param onComplete Called when questionnaire finishes.
 * @param onBack Optional callback for back navigation.
 */
@Composable
fun QuestionnaireStepView(
    questionnaireId: String,
    totalFeatures: Int,
    currentFeatureIndex: Int,
    onComplete: (Any?) -> Unit,
    onBack: (() -> Unit)? = null,
) {
    // Keying on questionnaireId throws away the remembered coordinator and both effects when the
    // id changes, so a new questionnaire never reuses an old coordinator's state.
    key(questionnaireId) {
        val coordinator = remember {
            QuestionnaireCoordinator()
        }

        // Unit keys run this once per coordinator; the onComplete captured here is kept even if a
        // later recomposition passes a different lambda.
        LaunchedEffect(Unit) {
            coordinator.onComplete = onComplete
            coordinator.start()
        }

        // Disposal happens when the id changes or the step leaves composition, releasing the old
        // coordinator before its replacement starts.
        DisposableEffect(Unit) {
            onDispose { coordinator.cleanup() }
        }

        QuestionnaireView(
            coordinator = coordinator,
            totalFeatures = totalFeatures,
            currentFeatureIndex = currentFeatureIndex,
            onBack = onBack,
        )
    }
}
