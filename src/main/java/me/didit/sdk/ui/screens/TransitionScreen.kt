package me.didit.sdk.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import me.didit.sdk.R
import me.didit.sdk.ui.components.FeatureStepRowKt
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.flow.FeatureType
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Screen shown before a feature is run again (e.g. a second document).
 *
 * Displays:
 * - Step header with the close button
 * - The feature's name and which time it is run
 * - Continue button + PoweredByView
 *
 * @param feature Feature about to run, or null when it is not in the session's feature list.
 * @param instance Which run of the feature comes next, counting from 1.
 * @param currentFeatureIndex Index of the current feature (0-based).
 * @param totalFeatures Number of features in the session.
 * @param onContinue Callback invoked when the continue button is pressed.
 * @param onClose Callback invoked when the close button is pressed.
 * @param modifier Modifier applied to the screen container.
 */
@Composable
public fun TransitionScreen(
    feature: FeatureType?,
    instance: Int,
    currentFeatureIndex: Int,
    totalFeatures: Int,
    onContinue: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The container's ColumnScope is what gives the spacers below Modifier.weight.
    ScreenContainer(modifier = modifier) {
        // The header takes a 1-based step number.
        FeatureStepsHeader(
            currentStep = currentFeatureIndex + 1,
            totalSteps = totalFeatures,
            onClose = onClose,
        )

        // The weighted spacers split the free height, keeping the text centred.
        Spacer(Modifier.weight(1f))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DiditDimensions.spacingLG),
            verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null feature drops only the title. The run number below is still shown.
            if (feature != null) {
                Text(
                    text = FeatureStepRowKt.localizedLabel(feature, currentComposer as t0.l_2, 0),
                    color = ThemeManager.primary,
                    textAlign = TextAlign.Center,
                    style = DiditTypography.title,
                )
            }
            // instance fills the string's format argument, so the second run of a feature passes
            // 2.
            Text(
                text = stringResource(R.string.start_step, instance),
                color = ThemeManager.secondary,
                textAlign = TextAlign.Center,
                style = DiditTypography.body,
            )
        }

        Spacer(Modifier.weight(1f))

        // The two padding calls add up: spacingLG on the sides and spacingLG at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DiditDimensions.spacingLG)
                .padding(bottom = DiditDimensions.spacingLG),
            verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrimaryButton(
                text = stringResource(R.string.common_continue),
                onClick = onContinue,
            )
            PoweredByView()
        }
    }
}
