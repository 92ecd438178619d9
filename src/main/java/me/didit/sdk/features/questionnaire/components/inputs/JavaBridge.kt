package me.didit.sdk.features.questionnaire.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import me.didit.sdk.models.session.QuestionnaireQuestion

// Kotlin entry point to QuestionnaireCountrySelect, which exists only as decompiled Java
// (QuestionnaireCountrySelectKt). It calls the Java function with the current composer and
// changed = 0 (every argument is compared).

@Composable
fun QuestionnaireCountrySelect(
    question: QuestionnaireQuestion,
    selectedValue: String,
    onValueChange: (String) -> Unit,
) {
    // Unlike the other bridges, no argument is cast here: the callback and composer are passed as
    // they are.
    QuestionnaireCountrySelectKt.QuestionnaireCountrySelect(question, selectedValue, onValueChange, currentComposer, 0)
}
