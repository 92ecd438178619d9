/*
 * Builds the proof-of-address selection screen: it reads the allowed countries, documents and
 * languages from the SDK's session step data, picks a starting country and document, lets the user
 * change both, and on Continue logs an event and passes the choice to the coordinator. Data flows
 * one way: the allowed countries come from `poaDocuments`, a one-time effect picks the first
 * country, a second effect keyed on the country picks a document, and the Continue button reads
 * both state values. Accepted languages appear as a one-line summary and, on request, in a bottom
 * sheet whose flags come from the language-to-country table at the top of the file.
 */
package me.didit.sdk.features.poa.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.network.EventService
import me.didit.sdk.core.utils.GeolocationManager
import me.didit.sdk.features.document.components.CountrySelectionModal
import me.didit.sdk.features.document.components.SelectedCountryView
import me.didit.sdk.features.poa.PoaCoordinator
import me.didit.sdk.features.poa.components.PoaDocumentCard
import me.didit.sdk.models.Country
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.models.session.POADocumentType
import me.didit.sdk.ui.components.ButtonSeparator
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.components.SdkBottomSheet
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Maps lowercase language tags to two-letter country codes, used only to choose a flag in the
 * languages sheet. Keys must be lowercase because `languageToFlag` lowercases its input before the
 * lookup. A tag missing from this table gets the fallback string instead of a flag.
 */
private val languageToCountryMap = mapOf(
    "en" to "GB",
    "ar" to "SA",
    "bg" to "BG",
    "bn" to "BD",
    "ca" to "ES",
    "sr-me" to "ME",
    "cs" to "CZ",
    "da" to "DK",
    "de" to "DE",
    "el" to "GR",
    "es" to "ES",
    "et" to "EE",
    "fa" to "IR",
    "fi" to "FI",
    "fr" to "FR",
    "he" to "IL",
    "hi" to "IN",
    "hr" to "HR",
    "hu" to "HU",
    "hy" to "AM",
    "id" to "ID",
    "it" to "IT",
    "ja" to "JP",
    "ka" to "GE",
    "ko" to "KR",
    "lt" to "LT",
    "lv" to "LV",
    "mk" to "MK",
    "ms" to "MY",
    "nl" to "NL",
    "no" to "NO",
    "pl" to "PL",
    "pt" to "PT",
    "pt-br" to "BR",
    "ro" to "RO",
    "ru" to "RU",
    "sk" to "SK",
    "sl" to "SI",
    "so" to "SO",
    "sr" to "RS",
    "sv" to "SE",
    "th" to "TH",
    "tr" to "TR",
    "uk" to "UA",
    "uz" to "UZ",
    "vi" to "VN",
    "zh" to "CN",
    "zh-cn" to "CN",
    "zh-tw" to "TW"
)

/**
 * The screen shows one of two layouts. If no country is configured, it shows an error view with no
 * Continue button. Otherwise it shows the title, the document cards, the country row, the language
 * summary and a Continue button, which is enabled only when both a document and a country are
 * selected.
 */
@Composable
fun PoaSelectionScreen(
    coordinator: PoaCoordinator,
    currentStep: Int,
    totalSteps: Int,
    onClose: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Session data is read once and remembered, so later changes to `DiditSdk.sessionStepData` do
    // not reach this screen while it stays in composition.
    val sessionStepData = remember { DiditSdk.sessionStepData }
    val poaDocuments = sessionStepData?.poaDocumentsAllowed
    val poaLanguagesAllowed = sessionStepData?.poaLanguagesAllowed

    // `selectedDocument` and `selectedCountry` drive both the cards and the Continue button.
    // `preselectedCountry` is passed to the country modal and is set only when the initial effect
    // picks a country by lookup, not in the single-country case.
    var selectedDocument by remember { mutableStateOf<POADocumentType?>(null) }
    var selectedCountry by remember { mutableStateOf<Country?>(null) }
    var preselectedCountry by remember { mutableStateOf<Country?>(null) }
    var showCountrySelector by remember { mutableStateOf(false) }
    var showLanguagesModal by remember { mutableStateOf(false) }
    // Remembered guard so the initial country choice runs once, even though its effect is keyed on
    // `Unit`.
    var hasInitialized by remember { mutableStateOf(false) }

    // Recomputed only when `poaDocuments` changes. A null config or null codes gives an empty
    // list, which selects the error layout.
    val availableCountries = remember(poaDocuments) {
        poaDocuments?.allowedCountryCodes()?.let { codes ->
            Country.fromAllowedCodes(codes)
        } ?: emptyList()
    }
    // Documents depend on the chosen country. With no country selected the list is empty, so no
    // cards show and the Continue button stays disabled.
    val availableDocuments = remember(selectedCountry, poaDocuments) {
        selectedCountry?.code?.let { code ->
            poaDocuments?.enabledDocuments(code) ?: emptyList()
        } ?: emptyList()
    }
    // The three flags split on the country count. With 0 countries the error view shows. With 1
    // country it is auto-selected and the country row has no dropdown. With 2 or more, the row
    // opens the selector.
    val needsCountrySelection = availableCountries.size > 1
    val isSingleCountry = availableCountries.size == 1
    val hasNoCountries = availableCountries.isEmpty()

    // Picks the starting country in priority order, keeping a candidate only if it is in
    // `availableCountries`. The order is: the step's expected country (or its country), then the
    // geolocated country, then the only country, then the first one. Example: the step says "FR"
    // but only DE and ES are allowed, and geolocation says "ES"; the result is ES.
    LaunchedEffect(Unit) {
        if (hasInitialized) return@LaunchedEffect
        hasInitialized = true

        val stepCountryCandidate = sessionStepData?.countryExpected ?: sessionStepData?.country
        val stepCountry = stepCountryCandidate?.let { Country.from(it) }
        if (stepCountry != null && availableCountries.any { it.code == stepCountry.code }) {
            preselectedCountry = stepCountry
            selectedCountry = stepCountry
        }

        if (selectedCountry == null) {
            // The detected country is read once here. If detection finishes after this effect
            // runs, the selection made by the later steps stays as it is.
            GeolocationManager.detectedCountry.value?.let { alpha2 ->
                val detectedCountry = Country.fromAlpha2(alpha2)
                if (detectedCountry != null && availableCountries.any { it.code == detectedCountry.code }) {
                    preselectedCountry = detectedCountry
                    selectedCountry = detectedCountry
                }
            }
        }

        // The single-country case sets only `selectedCountry` and leaves `preselectedCountry`
        // null, unlike the other branches.
        if (selectedCountry == null && isSingleCountry) {
            selectedCountry = availableCountries.single()
        }

        // Final fallback for two or more countries when neither the step data nor geolocation
        // matched an allowed country.
        if (selectedCountry == null && availableCountries.isNotEmpty()) {
            val firstCountry = availableCountries.first()
            preselectedCountry = firstCountry
            selectedCountry = firstCountry
        }
    }

    // Starts geolocation only if it has not been tried yet, so coming back to this screen does not
    // repeat the detection.
    LaunchedEffect(Unit) {
        if (!GeolocationManager.detectionAttempted.value) {
            GeolocationManager.detectCountry()
        }
    }

    // Runs on every country change. By then, recomposition has already recomputed
    // `availableDocuments` for the new country, so this effect sees the matching list.
    LaunchedEffect(selectedCountry) {
        if (selectedCountry == null) {
            selectedDocument = null
            return@LaunchedEffect
        }

        // Keeps the previous document if the new country also allows it, and otherwise takes the
        // first one. Example: with B selected, switching to a country with [B, C] keeps B, while
        // switching to [C, D] selects C. An empty list clears the selection, which disables
        // Continue.
        selectedDocument = if (availableDocuments.isNotEmpty()) {
            if (availableDocuments.size == 1) {
                availableDocuments.first()
            } else if (selectedDocument != null && availableDocuments.contains(selectedDocument)) {
                selectedDocument
            } else {
                availableDocuments.first()
            }
        } else {
            null
        }
    }

    ScreenContainer {
        Column(modifier = modifier.fillMaxSize()) {
            FeatureStepsHeader(
                currentStep = currentStep,
                totalSteps = totalSteps,
                onClose = onClose
            )

            // The error view takes the weighted space. The bottom section sits inside the `else`
            // branch, so in this state there is no Continue button.
            if (hasNoCountries) {
                PoaNoCountriesErrorView(modifier = Modifier.weight(1f))
            } else {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(DiditDimensions.spacingLG),
                    verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingXL)
                ) {
                    // Title section
                    PoaTitleSection()

                    // Document cards selection
                    Column(verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM)) {
                        // Each card sets `selectedDocument` directly. The choice then lasts until
                        // the country changes and the effect above re-checks it.
                        if (availableDocuments.isNotEmpty()) {
                            Column(verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)) {
                                availableDocuments.forEach { document ->
                                    PoaDocumentCard(
                                        document = document,
                                        isSelected = selectedDocument == document,
                                        onClick = { selectedDocument = document }
                                    )
                                }
                            }
                        } else if (selectedCountry != null) {
                            // Shown only when a country is chosen but it allows no documents.
                            // Before any country is set, this area is left blank.
                            PoaNoDocumentsMessage()
                        }

                        // Age info note
                        InfoNote(
                            text = stringResource(R.string.poa_requirement_age),
                            centered = true
                        )
                    }

                    // The row is clickable in every case, but it opens the selector only when
                    // there is more than one country, which matches the dropdown indicator.
                    selectedCountry?.let { country ->
                        SelectedCountryView(
                            country = country,
                            showDropdownIndicator = needsCountrySelection,
                            onClick = {
                                if (needsCountrySelection) {
                                    showCountrySelector = true
                                }
                            }
                        )
                    }

                    // A null or empty map hides the summary. A map whose values are all false also
                    // hides it, because `LanguagesCompactView` returns early.
                    if (poaLanguagesAllowed != null && poaLanguagesAllowed.isNotEmpty()) {
                        LanguagesCompactView(
                            languages = poaLanguagesAllowed,
                            onSeeMore = { showLanguagesModal = true }
                        )
                    }
                }

                // The sheet can only be opened from the "see all" link, which appears only when
                // more than three languages are enabled.
                if (showLanguagesModal && poaLanguagesAllowed != null) {
                    LanguagesModal(
                        languages = poaLanguagesAllowed,
                        onDismiss = { showLanguagesModal = false }
                    )
                }

                // Picking a country only sets `selectedCountry`. The document effect keyed on it
                // then updates the document selection.
                if (showCountrySelector) {
                    CountrySelectionModal(
                        countries = availableCountries,
                        selectedCountry = selectedCountry,
                        preselectedCountry = preselectedCountry,
                        onCountrySelected = { country -> selectedCountry = country },
                        onDismiss = { showCountrySelector = false }
                    )
                }

                // Bottom section
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(DiditDimensions.spacingLG),
                    verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ButtonSeparator()
                    // The same null check appears both in `onClick` and in `enabled`. The `!!`
                    // reads are needed because delegated `by` state properties cannot be
                    // smart-cast after the check.
                    PrimaryButton(
                        text = stringResource(R.string.common_continue),
                        onClick = {
                            if (selectedDocument != null && selectedCountry != null) {
                                // The event is logged before the coordinator is called. It records
                                // the fixed text "Continue" rather than the localized label, along
                                // with the document's `value` and the country code.
                                EventService.buttonClicked(
                                    component = SessionEventComponent.PRIMARY_BUTTON,
                                    step = SessionEventStep.POA_SELECT_DOCUMENT_AND_COUNTRY,
                                    buttonText = "Continue",
                                    additionalDetails = mapOf(
                                        "poa_document_type" to selectedDocument!!.value,
                                        "country_code" to selectedCountry!!.code
                                    )
                                )
                                // The coordinator gets the document type and only the country's
                                // code, not the `Country` object.
                                coordinator.didSelectDocument(selectedDocument!!, selectedCountry!!.code)
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = selectedDocument != null && selectedCountry != null
                    )
                    PoweredByView()
                }
            }
        }
    }
}

@Composable
private fun PoaTitleSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.poa_select_title),
            style = DiditTypography.title,
            color = ThemeManager.primary
        )
        Text(
            text = stringResource(R.string.poa_select_subtitle),
            style = DiditTypography.body,
            color = ThemeManager.secondary
        )
    }
}

/**
 * Public helper: an info icon followed by caption text. `centered` switches the row from
 * start-aligned to centered. The icon is decorative and has no content description.
 */
@Composable
fun InfoNote(
    text: String,
    modifier: Modifier = Modifier,
    centered: Boolean = false
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = DiditDimensions.spacingXS),
        horizontalArrangement = if (centered) Arrangement.Center else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeManager.surface1
        )
        Spacer(modifier = Modifier.width(DiditDimensions.spacingXS))
        Text(
            text = text,
            style = DiditTypography.caption,
            color = ThemeManager.surface1
        )
    }
}

/**
 * Shows enabled languages as one line: a globe icon, a label, and up to three names, plus a "see
 * all" link when there are more.
 */
@Composable
private fun LanguagesCompactView(
    languages: Map<String, Boolean>,
    onSeeMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The locale is remembered once. Names are computed in the SDK's locale, not the device's.
    val locale = remember { DiditSdk.sdkLocale }
    val enabledLanguageNames = remember(languages) {
        // Keeps only entries whose value is true, sorts them by code (not by display name), and
        // localizes each one. If Java returns an empty name or just echoes the code back, the raw
        // code is shown. Example: "de" in an English locale becomes "German". Names that start
        // lowercase in some locales get their first letter capitalized.
        languages.filter { it.value }.keys.sorted().map { code ->
            Locale(code.lowercase()).getDisplayLanguage(locale)
                .takeIf { it.isNotEmpty() && it != code }
                ?.replaceFirstChar { it.uppercase() }
                ?: code
        }
    }

    // With no enabled languages the composable emits nothing, not even the icon.
    if (enabledLanguageNames.isEmpty()) return

    // Example: with five languages the text reads "A, B, C,..." and the link appears. With three
    // it reads "A, B, C" and there is no link.
    val displayText = if (enabledLanguageNames.size <= 3) {
        enabledLanguageNames.joinToString(", ")
    } else {
        enabledLanguageNames.take(3).joinToString(", ") + ",..."
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = DiditDimensions.spacingXS),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_globe),
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = ThemeManager.surface1
        )
        Spacer(modifier = Modifier.width(DiditDimensions.spacingSM))
        Text(
            text = "${stringResource(R.string.common_language_label)} $displayText",
            style = DiditTypography.caption,
            color = ThemeManager.surface1,
            maxLines = 1
        )
        if (enabledLanguageNames.size > 3) {
            Spacer(modifier = Modifier.width(DiditDimensions.spacingSM))
            Text(
                text = stringResource(R.string.poa_see_all_languages),
                style = DiditTypography.caption.copy(textDecoration = TextDecoration.Underline),
                color = ThemeManager.surface1,
                modifier = Modifier.clickable(onClick = onSeeMore)
            )
        }
    }
}

/**
 * Bottom sheet listing every enabled language with its flag in two columns. It uses the same
 * filtering, sorting and naming rules as the compact view.
 */
@Composable
private fun LanguagesModal(
    languages: Map<String, Boolean>,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val locale = remember { DiditSdk.sdkLocale }
    val languageItems = remember(languages) {
        languages.filter { it.value }.keys.sorted().map { code ->
            val name = Locale(code.lowercase()).getDisplayLanguage(locale)
                .takeIf { it.isNotEmpty() && it != code }
                ?.replaceFirstChar { it.uppercase() }
                ?: code
            // Each item holds the code, the localized name and the flag. Only the name and flag
            // are rendered below.
            Triple(code, name, languageToFlag(code))
        }
    }

    // Splits the items into rows of two. Example: five languages give rows of sizes 2, 2 and 1.
    val rows = languageItems.chunked(2)

    SdkBottomSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        backgroundColor = ThemeManager.background
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DiditDimensions.spacingXL)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = DiditDimensions.spacingMD)
            ) {
                Text(
                    text = stringResource(R.string.poa_accepted_languages),
                    style = DiditTypography.headline,
                    color = ThemeManager.primary,
                    modifier = Modifier.align(Alignment.Center)
                )
                // Close button in the top-end corner. It calls the same `onDismiss` as dismissing
                // the sheet.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = DiditDimensions.spacingLG)
                        .size(30.dp)
                        .clip(RoundedCornerShape(ThemeManager.radiusButton))
                        .background(ThemeManager.surface2)
                        .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = ThemeManager.surface1
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = DiditDimensions.spacingLG)
                    .padding(top = DiditDimensions.spacingMD),
                verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
            ) {
                rows.forEach { row ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
                    ) {
                        row.forEach { (_, name, flag) ->
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = flag, fontSize = 23.sp)
                                Spacer(modifier = Modifier.width(DiditDimensions.spacingSM))
                                Text(
                                    text = name,
                                    style = DiditTypography.body,
                                    color = ThemeManager.primary,
                                    maxLines = 1
                                )
                            }
                        }
                        // Fills the empty half of the last row when the count is odd, so a lone
                        // item keeps half the width instead of stretching across the row.
                        if (row.size < 2) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shown in place of the whole form when no country codes are configured, so the user has no way to
 * continue from here.
 */
@Composable
private fun PoaNoCountriesErrorView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(DiditDimensions.spacingXL),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.document_configuration_error),
            style = DiditTypography.title,
            color = ThemeManager.primary
        )
        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))
        Text(
            text = stringResource(R.string.poa_no_countries_configured),
            style = DiditTypography.body,
            color = ThemeManager.secondary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun PoaNoDocumentsMessage() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DiditDimensions.spacingXL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.poa_no_documents_available),
            style = DiditTypography.body,
            color = ThemeManager.secondary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Turns a two-letter country code into a flag by mapping each letter to its Unicode regional
 * indicator symbol, offset from 'A'. Example: "GB": 'G' is 0x47, 0x47 − 0x41 = 6, and 6 + 0x1F1E6
 * = 0x1F1EC; 'B' gives 0x1F1E7. The pair then displays as a flag.
 */
private fun countryCodeToFlag(countryCode: String): String {
    // Any code that is not exactly two characters long gets the same fallback string used for
    // unmapped languages.
    if (countryCode.length != 2) return "\uD83C\uDF10"
    // Uppercasing first lets lowercase input such as "gb" map the same way as "GB".
    val uppercaseCode = countryCode.uppercase()
    val firstChar = Character.codePointAt(uppercaseCode, 0) - 0x41 + 0x1F1E6
    val secondChar = Character.codePointAt(uppercaseCode, 1) - 0x41 + 0x1F1E6
    return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
}

/**
 * Looks up the lowercased tag, so "PT-BR" matches "pt-br" and gives the flag for "BR". Tags not in
 * the table return the fallback string directly without calling `countryCodeToFlag`.
 */
private fun languageToFlag(code: String): String {
    val countryCode = languageToCountryMap[code.lowercase()] ?: return "\uD83C\uDF10"
    return countryCodeToFlag(countryCode)
}
