/*
 * Shows one questionnaire step as Compose UI whose state all comes from a
 * QuestionnaireCoordinator. QuestionnaireView collects the coordinator's flows and derives the
 * visible questions and section flags from them. It then lays out a steps header, a scrolling
 * question column with a fade at the bottom, an optional error banner and back/next buttons. User
 * actions go back to the coordinator as goBack, goNext(context) and dismissError calls.
 * SectionHeader and ErrorBanner are private helpers that only QuestionnaireView uses.
 */
package me.didit.sdk.features.questionnaire.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.didit.sdk.R
import me.didit.sdk.features.questionnaire.QuestionnaireCoordinator
import me.didit.sdk.features.questionnaire.components.QuestionView
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.components.SecondaryButton
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Main composable for the questionnaire feature.
 */
@Composable
internal fun QuestionnaireView(
    coordinator: QuestionnaireCoordinator,
    totalFeatures: Int,
    currentFeatureIndex: Int,
    onBack: (() -> Unit)?
) {
    // The context is read during composition because goNext needs it, and the button's onClick
    // lambda runs later, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Each collectAsState subscribes to one coordinator flow, and every new emission recomposes
    // this view.
    val questionnaire by coordinator.questionnaire.collectAsState()
    val currentSectionIndex by coordinator.currentSectionIndex.collectAsState()
    val isSubmitting by coordinator.isSubmitting.collectAsState()
    val errorMessage by coordinator.errorMessage.collectAsState()
    val answers by coordinator.answers.collectAsState()

    // derivedStateOf re-runs only when Compose snapshot state read inside it changes. The remember
    // keys therefore rebuild each derivation whenever the questionnaire, answers or section index
    // change, so none of these coordinator properties is left stale.
    val visibleQuestions by remember(questionnaire, answers, currentSectionIndex) {
        derivedStateOf { coordinator.visibleQuestions }
    }
    val currentSection by remember(questionnaire, answers, currentSectionIndex) {
        derivedStateOf { coordinator.currentSection }
    }
    // Key order does not matter to remember, so these keys match the ones above despite being
    // listed differently.
    val isFirstSection by remember(questionnaire, currentSectionIndex, answers) {
        derivedStateOf { coordinator.isFirstSection }
    }
    val isLastSection by remember(questionnaire, currentSectionIndex, answers) {
        derivedStateOf { coordinator.isLastSection }
    }

    // The controller can be null, so the tap handler below hides the keyboard only when one is
    // available.
    val keyboardController = LocalSoftwareKeyboardController.current

    // imePadding shrinks the container while the keyboard is open, which keeps the footer buttons
    // above it.
    ScreenContainer(
        modifier = Modifier
            .imePadding()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { keyboardController?.hide() })
            }
    ) {
        // Feature header: back goes to the previous section, or leaves the feature on the first one
        FeatureStepsHeader(
            currentStep = currentFeatureIndex + 1,
            totalSteps = totalFeatures,
            onBack = {
                if (!isFirstSection) {
                    // Leaving a later section only steps the coordinator back one section. On the
                    // first section the caller's onBack runs instead, and if onBack is null the
                    // tap does nothing.
                    coordinator.goBack()
                } else {
                    onBack?.invoke()
                }
            }
        )

        // Main scrollable content
        Box(modifier = Modifier.weight(1f)) {
            // The scroll state is created outside the Column so that the fade overlay after it can
            // read the scroll position.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = DiditDimensions.spacingLG)
                    .padding(top = DiditDimensions.spacingMD, bottom = 60.dp)
            ) {
                // Section title + description
                val sectionTitle = currentSection?.title?.takeIf { it.isNotEmpty() }
                    ?: questionnaire?.title
                    ?: ""
                // A section title that is null or empty falls back to the questionnaire title,
                // then to an empty string, and SectionHeader draws no title for an empty string.
                SectionHeader(title = sectionTitle, description = currentSection?.description)

                Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))

                // Questions
                for (question in visibleQuestions) {
                    // Only questions in the coordinator's visible list are rendered, in list
                    // order.
                    QuestionView(question, coordinator)
                }
            }

            // Fade at the bottom while more content is below
            val isAtBottom = scrollState.value >= scrollState.maxValue - 60
            // The comparison uses raw pixels, while the fade height is 60.dp. For example, with
            // maxValue 500 and value 440, 440 >= 440 counts as the bottom and the fade is hidden.
            // Content that does not scroll has maxValue 0, so 0 >= -60 and there is no fade.
            if (!isAtBottom) {
                // This Box is declared after the Column, so it draws on top of the questions. Its
                // gradient runs from 10% alpha background to opaque background, which hides
                // content as it nears the footer.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    ThemeManager.background.copy(alpha = 0.1f),
                                    ThemeManager.background
                                )
                            )
                        )
                )
            }
        }

        // The footer sits outside the weighted Box, so it stays fixed while the questions scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DiditDimensions.spacingLG)
        ) {
            // Error banner
            if (errorMessage != null) {
                // A property read through a delegate cannot be smart-cast, so the null check above
                // does not narrow errorMessage, and the elvis operator supplies a String.
                ErrorBanner(message = errorMessage ?: "", onDismiss = { coordinator.dismissError() })
                Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))
            }

            // Navigation buttons
            Row(modifier = Modifier.fillMaxWidth()) {
                // This button is disabled on the first section, whereas the header's back action
                // on that section leaves the feature through onBack.
                SecondaryButton(
                    text = stringResource(R.string.questionnaire_back),
                    onClick = { coordinator.goBack() },
                    enabled = !isFirstSection,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.size(DiditDimensions.spacingMD))
                // On the last section the label reads submit instead of next, but both labels call
                // goNext, and the button shows a loading state while isSubmitting is true.
                PrimaryButton(
                    text = if (isLastSection) {
                        stringResource(R.string.questionnaire_submit)
                    } else {
                        stringResource(R.string.questionnaire_next)
                    },
                    onClick = { coordinator.goNext(context) },
                    loading = isSubmitting,
                    modifier = Modifier.weight(1f)
                )
            }

            PoweredByView()
        }
    }
}

@Composable
private fun SectionHeader(
    title: String,
    description: String?
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // An empty title draws no text, so a header with neither a title nor a description takes
        // up no height.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                style = DiditTypography.title.copy(
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-1.1).sp
                ),
                color = ThemeManager.primary
            )
        }
        // The spacer is added only when there is a description, so a title with no description has
        // no trailing gap.
        if (!description.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))
            Text(
                text = description,
                style = DiditTypography.body,
                color = ThemeManager.secondary
            )
        }
    }
}

@Composable
private fun ErrorBanner(
    message: String,
    onDismiss: () -> Unit
) {
    // Top alignment keeps the icon and close button level with the first line when a long message
    // wraps. The message's weight gives it all the width the icon and button leave.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.Red.copy(alpha = 0.1f),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(DiditDimensions.spacingMD),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.Red
        )
        Spacer(modifier = Modifier.size(DiditDimensions.spacingSM))
        Text(
            text = message,
            style = DiditTypography.caption,
            color = Color.Red,
            modifier = Modifier.weight(1f)
        )
        // Only this button clears the error, by calling onDismiss. Both icons have a null
        // contentDescription.
        IconButton(onClick = onDismiss, modifier = Modifier.size(20.dp)) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = Color.Red
            )
        }
    }
}
