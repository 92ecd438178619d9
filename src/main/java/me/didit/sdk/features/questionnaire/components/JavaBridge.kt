package me.didit.sdk.features.questionnaire.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import me.didit.sdk.features.questionnaire.QuestionnaireCoordinator
import me.didit.sdk.models.session.QuestionnaireQuestion

// Kotlin entry point to QuestionView, which exists only as decompiled Java (QuestionViewKt). It
// calls the Java function with the current composer and changed = 0 (every argument is compared).
// The cast names the Java side's spelling of the Composer (stubs/mirror); the build maps it back
// to the real one. The Java function never skips (it reads the coordinator's current answer each
// time), so this entry point must not skip either: a skipped call would keep showing the old answer.

@NonSkippableComposable
@Composable
internal fun QuestionView(question: QuestionnaireQuestion, coordinator: QuestionnaireCoordinator) {
    // The coordinator goes through unchanged. The view shows its current answer only because this
    // call runs again on every recomposition.
    QuestionViewKt.QuestionView(question, coordinator, currentComposer as t0.l_2, 0)
}
