/*
 * Builds the opening screen of a verification session in Compose. It has a centered title block, a
 * scrollable list of the session's features, and a bottom block with a privacy-policy link, a
 * continue button and a footer. StartKYCScreen stacks the three private sections in
 * ScreenContainer, and only the middle list is given the leftover height. Colors, the app name and
 * the privacy URL are read from ThemeManager during composition. Pressing continue first reports a
 * click event through EventService and then calls the caller's onContinue.
 */
package me.didit.sdk.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import me.didit.sdk.R
import me.didit.sdk.core.network.EventService
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.ui.components.AppLogo
import me.didit.sdk.ui.components.ButtonSeparator
import me.didit.sdk.ui.components.FeatureStepsList
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.flow.FeatureType
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Start KYC screen displaying the verification features list.
 *
 * Displays:
 * - Title section (logo + heading, using the app name when one is set)
 * - Scrollable feature list
 * - Bottom section (privacy policy text, button + PoweredByView)
 *
 * @param features All features in the verification session.
 * @param currentFeatureIndex Index of the current feature in [features].
 * @param onContinue Callback invoked when the continue button is pressed.
 * @param modifier Modifier applied to the screen container.
 */
@Composable
public fun StartKYCScreen(
    features: List<FeatureType>,
    currentFeatureIndex: Int,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ScreenContainer(modifier = modifier) {
        TitleSection()

        // weight(1f, fill = false) caps the list box at the height left between the title and
        // bottom sections but lets it shrink to its content when shorter. This keeps the bottom
        // section on screen and centers a short list.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // verticalScroll lets a list taller than the box scroll. rememberScrollState keeps the
            // scroll position across recompositions.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The spacers sit inside the scrolling column, so the first and last list entries
                // keep a margin even when scrolled to an end.
                Spacer(Modifier.height(DiditDimensions.spacingMD))
                // currentFeatureIndex is passed through unchanged, and this screen does no range
                // check on it.
                FeatureStepsList(features = features, currentFeatureIndex = currentFeatureIndex)
                Spacer(Modifier.height(DiditDimensions.spacingMD))
            }
        }

        BottomSection(onContinue = onContinue)
    }
}

/**
 * Draws the logo, a title and a subtitle, centered and padded from the screen's sides and top.
 */
@Composable
private fun TitleSection() {
    val dim = DiditDimensions
    val tm = ThemeManager

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dim.spacingLG)
            .padding(top = dim.spacingMD),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppLogo(height = dim.logoHeightLarge)

        Spacer(Modifier.height(dim.spacingMD))

        // A null appName picks the generic title. A non-null name is passed as the format argument
        // of the whitelabel title string.
        val appName = tm.appName
        Text(
            text = if (appName != null) {
                stringResource(R.string.start_title_whitelabel, appName)
            } else {
                stringResource(R.string.start_title)
            },
            color = tm.primary,
            textAlign = TextAlign.Center,
            style = DiditTypography.title,
        )

        Spacer(Modifier.height(dim.spacingSM))

        Text(
            text = stringResource(R.string.start_subtitle),
            color = tm.secondary,
            textAlign = TextAlign.Center,
            style = DiditTypography.body,
        )
    }
}

/**
 * Spaces the separator, privacy text, button and footer evenly with spacingMD between each.
 */
@Composable
private fun BottomSection(
    onContinue: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DiditDimensions.spacingLG)
            .padding(bottom = DiditDimensions.spacingLG),
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Button separator
        ButtonSeparator()

        // Privacy policy text (clickable)
        PrivacyPolicyText()

        // The click event is sent before onContinue runs, so it is recorded even if onContinue
        // navigates away. The "Continue" label in the event is fixed and does not follow the
        // localized button text.
        PrimaryButton(
            text = stringResource(R.string.start_continue),
            onClick = {
                EventService.buttonClicked(
                    SessionEventComponent.PRIMARY_BUTTON,
                    SessionEventStep.START_KYC,
                    "Continue",
                )
                onContinue()
            },
        )
        PoweredByView()
    }
}

/**
 * Shows a muted prefix followed by an underlined link. Tapping the link opens the privacy URL in
 * another activity.
 */
@Composable
private fun PrivacyPolicyText() {
    val context = LocalContext.current
    val tm = ThemeManager

    // When the theme gives no privacy URL, a fixed default link is used.
    val privacyPolicyUrl = tm.privacyPolicyUrl ?: "https://www.vendor.example/privacy-policy"
    val prefixText = stringResource(R.string.start_privacy_prefix)
    val linkText = stringResource(R.string.start_privacy_link)

    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = tm.surface1)) {
            append(prefixText)
            // A space is added only when the prefix lacks a trailing one. With prefix "Read our"
            // and link "policy", the result is "Read our policy", not two words joined or a double
            // space.
            if (!prefixText.endsWith(" ")) append(" ")
        }
        // The "privacy" annotation starts after the prefix and is closed by pop, so it spans only
        // the link text.
        pushStringAnnotation(tag = "privacy", annotation = privacyPolicyUrl)
        withStyle(SpanStyle(color = tm.button1, textDecoration = TextDecoration.Underline)) {
            append(linkText)
        }
        pop()
    }

    // onClick looks up the "privacy" annotation at the tapped character offset. A tap on the
    // prefix finds none and does nothing, while a tap on the link starts an ACTION_VIEW intent for
    // the stored URL.
    ClickableText(
        text = annotatedString,
        style = DiditTypography.caption,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "privacy", start = offset, end = offset)
                .firstOrNull()?.let { url ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.item)))
                }
        },
    )
}
