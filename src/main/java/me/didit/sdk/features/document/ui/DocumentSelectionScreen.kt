/*
 * Renders the document-selection step, where the user picks an issuing country and a document type
 * that the session's step data allows, then continues. DocumentSelectionScreen reads
 * DiditSdk.sessionStepData once and derives the country list and each country's document list from
 * it, keeping the choices in remembered state. Three LaunchedEffects preselect a country, start
 * geolocation detection and keep the chosen document valid for the chosen country. Continue logs a
 * button event through EventService and then passes the document and country code to the
 * coordinator. The private composables below only lay out the error view, cards, title and bottom
 * button area.
 */
package me.didit.sdk.features.document.ui

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.core.network.EventService
import me.didit.sdk.core.utils.GeolocationManager
import me.didit.sdk.features.document.DocumentCoordinator
import me.didit.sdk.features.document.components.CountrySelectionModal
import me.didit.sdk.features.document.components.DocumentSelectorCard
import me.didit.sdk.features.document.components.SelectedCountryView
import me.didit.sdk.models.Country
import me.didit.sdk.models.DocumentType
import me.didit.sdk.models.SessionEventComponent
import me.didit.sdk.models.SessionEventStep
import me.didit.sdk.models.session.ImageCaptureMethod
import me.didit.sdk.ui.components.ButtonSeparator
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

@Composable
fun DocumentSelectionScreen(
    coordinator: DocumentCoordinator,
    totalFeatures: Int,
    currentFeatureIndex: Int,
    onClose: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Remembered without keys, so the step data is read once while this screen stays in
    // composition, and later changes to DiditSdk.sessionStepData are not seen here.
    val stepData = remember { DiditSdk.sessionStepData }
    val documentsAllowed = stepData?.documentsAllowed

    var selectedDocument by remember { mutableStateOf<DocumentType?>(null) }
    var selectedCountry by remember { mutableStateOf<Country?>(null) }
    // Kept apart from selectedCountry so the modal can still show the initial suggestion after the
    // user picks a different country.
    var preselectedCountry by remember { mutableStateOf<Country?>(null) }
    // Guards the preselection effect so it applies its defaults only once, even if the effect is
    // started again.
    var hasInitialized by remember { mutableStateOf(false) }
    var showCountrySelector by remember { mutableStateOf(false) }

    // Recomputed only when documentsAllowed changes. A null documentsAllowed or null code list
    // gives an empty list, which makes the screen show NoCountriesErrorView.
    val availableCountries = remember(documentsAllowed) {
        val codes = documentsAllowed?.allowedCountryCodes()?.let { Country.fromAllowedCodes(it) }
        codes ?: emptyList<Country>()
    }

    // Keyed on selectedCountry, so switching country rebuilds the list. With no country the list
    // is empty, which hides both the cards and NoDocumentsMessage.
    val availableDocuments = remember(selectedCountry, documentsAllowed) {
        val code = selectedCountry?.code ?: return@remember emptyList()
        documentsAllowed?.enabledDocuments(code) ?: emptyList()
    }

    // For example, 0 countries shows the error view, 1 country sets isSingleCountry with no
    // dropdown, and 3 countries sets needsCountrySelection so the modal can open.
    val hasNoCountries = availableCountries.isEmpty()
    val needsCountrySelection = availableCountries.size > 1
    val isSingleCountry = availableCountries.size == 1

    // When the step data gives no capture methods, the screen behaves as if only camera scanning
    // is allowed.
    val imageCaptureMethodsAllowed =
        stepData?.imageCaptureMethodsAllowed ?: listOf(ImageCaptureMethod.CAMERA_SCAN)
    // List equality checks elements in order, so only the exact list [CAMERA_SCAN] gets the
    // take-photo label. Any other list, such as CAMERA_SCAN plus another method, gets the generic
    // continue label.
    val buttonTitle =
        if (imageCaptureMethodsAllowed == listOf(ImageCaptureMethod.CAMERA_SCAN)) stringResource(R.string.document_take_photo_front) else stringResource(
            R.string.common_continue
        )

    // Runs once on first composition and fills in the country in priority order: the expected
    // country from step data, then the detected country, then the first available country. A
    // candidate is accepted only if its code appears in availableCountries.
    LaunchedEffect(Unit) {
        if (!hasInitialized) {
            hasInitialized = true
            // countryExpected wins when present, and the plain country field is the fallback.
            val countryExpected = stepData?.countryExpected ?: stepData?.country
            if (countryExpected != null) {
                val matchingCountry =
                    Country.from(countryExpected)?.takeIf { c -> availableCountries.any { it.code == c.code } }
                if (matchingCountry != null) {
                    preselectedCountry = matchingCountry
                    selectedCountry = matchingCountry
                }
            }

            if (selectedCountry == null) {
                // The detected code is read once at this moment. A code that arrives later does
                // not change the selection.
                GeolocationManager.detectedCountry.value?.let { code ->
                    val matchingCountry =
                        Country.fromAlpha2(code)?.takeIf { c -> availableCountries.any { it.code == c.code } }
                    if (matchingCountry != null) {
                        preselectedCountry = matchingCountry
                        selectedCountry = matchingCountry
                    }
                }
            }

            // With exactly one country it is selected but not marked as preselected, so
            // preselectedCountry stays null unless an earlier step matched it.
            if (selectedCountry == null && isSingleCountry) {
                selectedCountry = availableCountries.first()
            }

            // This fallback fills both fields. It is reached only with two or more countries when
            // neither the expected nor the detected country matched.
            if (selectedCountry == null && availableCountries.isNotEmpty()) {
                val firstCountry = availableCountries.first()
                preselectedCountry = firstCountry
                selectedCountry = firstCountry
            }
        }
    }

    LaunchedEffect(Unit) {
        // Starts detection only if no attempt was made before, so showing this screen again does
        // not repeat it.
        if (!GeolocationManager.detectionAttempted.value) {
            GeolocationManager.detectCountry()
        }
    }

    // availableDocuments is recomputed in the same composition as the new country, so this effect
    // sees the matching list. One document is picked automatically. With several, an earlier
    // choice is kept if it is still offered, and otherwise the first document is taken.
    LaunchedEffect(selectedCountry) {
        if (selectedCountry == null) {
            selectedDocument = null
            return@LaunchedEffect
        }
        if (availableDocuments.isNotEmpty()) {
            if (availableDocuments.size == 1) {
                selectedDocument = availableDocuments.first()
            } else if (selectedDocument == null || !availableDocuments.contains(selectedDocument)) {
                selectedDocument = availableDocuments.first()
            }
        } else {
            // A country with no enabled documents clears the choice, which keeps the continue
            // button disabled.
            selectedDocument = null
        }
    }

    // Does nothing when no document is selected. The button is already disabled in that case.
    fun handleContinue() {
        selectedDocument?.let { document ->
            EventService.buttonClicked(
                component = SessionEventComponent.PRIMARY_BUTTON,
                step = SessionEventStep.DOCUMENT_SELECT_DOCUMENT_AND_COUNTRY,
                buttonText = buttonTitle,
                additionalDetails = buildMap {
                    put("document_type", document.apiString)
                    // country_code is added only when a country is selected, so the map may hold
                    // just document_type.
                    selectedCountry?.code?.let { put("country_code", it) }
                },
            )
            // The event is sent before control passes to the coordinator.
            coordinator.didSelectDocument(document, selectedCountry?.code)
        }
    }

    ScreenContainer {
        Column(
            modifier = modifier.fillMaxSize(),
        ) {
            // currentFeatureIndex is zero-based, and the header shows it 1-based.
            FeatureStepsHeader(
                currentStep = currentFeatureIndex + 1,
                totalSteps = totalFeatures,
                onClose = onClose,
            )

            // With no countries the error view takes the place of the whole body, including the
            // continue button.
            if (hasNoCountries) {
                NoCountriesErrorView(modifier = Modifier.weight(1f))
            } else {
                // weight(1f) gives the scrolling content the remaining height, which keeps
                // BottomSection fixed below it.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(DiditDimensions.spacingLG),
                    verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingXL),
                ) {
                    TitleSection()

                    // NoDocumentsMessage appears only when a country is chosen but offers no
                    // documents. With no country, neither branch shows.
                    if (availableDocuments.isNotEmpty()) {
                        DocumentCards(
                            documents = availableDocuments,
                            selectedDocument = selectedDocument,
                            countryCode = selectedCountry?.code,
                            onDocumentSelected = { selectedDocument = it },
                        )
                    } else if (selectedCountry != null) {
                        NoDocumentsMessage()
                    }

                    // Tapping opens the modal only when there is more than one country to choose
                    // from.
                    selectedCountry?.let { country ->
                        SelectedCountryView(
                            country = country,
                            showDropdownIndicator = needsCountrySelection,
                            onClick = {
                                if (needsCountrySelection) {
                                    showCountrySelector = true
                                }
                            },
                        )
                    }
                }

                // Picking a country in the modal changes selectedCountry, which reruns the
                // document effect. Dismissing the modal clears the flag.
                if (showCountrySelector) {
                    CountrySelectionModal(
                        countries = availableCountries,
                        selectedCountry = selectedCountry,
                        preselectedCountry = preselectedCountry,
                        onCountrySelected = { selectedCountry = it },
                        onDismiss = { showCountrySelector = false },
                    )
                }

                // The button needs both a document and a country before it is enabled.
                BottomSection(
                    buttonTitle = buttonTitle,
                    isEnabled = selectedDocument != null && selectedCountry != null,
                    onContinue = { handleContinue() },
                )
            }
        }
    }
}

/**
 * Centered configuration-error title and explanation, shown when no countries are allowed.
 */
@Composable
private fun NoCountriesErrorView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(DiditDimensions.spacingXL),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.document_configuration_error),
            style = DiditTypography.title,
            color = ThemeManager.primary,
        )
        Spacer(modifier = Modifier.height(DiditDimensions.spacingMD))
        Text(
            text = stringResource(R.string.document_no_countries),
            style = DiditTypography.body,
            color = ThemeManager.secondary,
        )
    }
}

/**
 * One card per document. A card is marked selected by equality with selectedDocument, and tapping
 * it reports that card's type.
 */
@Composable
private fun DocumentCards(
    documents: List<DocumentType>,
    selectedDocument: DocumentType?,
    countryCode: String?,
    onDocumentSelected: (DocumentType) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)) {
        documents.forEach { documentType ->
            DocumentSelectorCard(
                documentType = documentType,
                isSelected = selectedDocument == documentType,
                countryCode = countryCode,
                onClick = { onDocumentSelected(documentType) },
            )
        }
    }
}

/**
 * Centered notice that the chosen country has no documents available.
 */
@Composable
private fun NoDocumentsMessage() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DiditDimensions.spacingXL),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.document_no_documents),
            style = DiditTypography.body,
            color = ThemeManager.secondary,
        )
    }
}

@Composable
private fun TitleSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
    ) {
        Text(
            text = stringResource(R.string.document_select_title),
            style = DiditTypography.title,
            color = ThemeManager.primary,
        )
        Text(
            text = stringResource(R.string.document_select_subtitle),
            style = DiditTypography.body,
            color = ThemeManager.secondary,
        )
    }
}

/**
 * Pinned footer, in order: a separator, a data-protection notice, the primary button and the
 * powered-by view.
 */
@Composable
private fun BottomSection(
    buttonTitle: String,
    isEnabled: Boolean,
    onContinue: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DiditDimensions.spacingLG),
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ButtonSeparator()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the caption beside it carries the
            // meaning.
            Icon(
                painter = painterResource(id = R.drawable.security_safe),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ThemeManager.surface1,
            )
            Spacer(modifier = Modifier.width(DiditDimensions.spacingXS))
            Text(
                text = stringResource(R.string.document_info_protection),
                style = DiditTypography.caption,
                color = ThemeManager.surface1,
            )
        }
        PrimaryButton(
            text = buttonTitle,
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
        )
        PoweredByView()
    }
}
