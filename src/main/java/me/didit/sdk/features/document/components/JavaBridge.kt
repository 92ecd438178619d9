package me.didit.sdk.features.document.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import me.didit.sdk.models.Country
import me.didit.sdk.models.DocumentType
import me.didit.sdk.models.session.POADocumentType

// Kotlin entry points to the composables of this package that exist only as decompiled Java
// (CountrySelectionModalKt, SelectedBadgesKt …). Each one takes the parameters its Kotlin callers
// use and calls the Java function with the current composer, changed = 0 (every argument is
// compared) and a defaults mask for the parameters it leaves to the Java side. The casts name the
// Java side's spelling of the library types (stubs/mirror); the build maps them back to the real
// ones.

@Composable
fun CountrySelectionModal(
    countries: List<Country>,
    selectedCountry: Country?,
    preselectedCountry: Country?,
    onCountrySelected: (Country) -> Unit,
    onDismiss: () -> Unit,
) {
    // All five parameters are passed, so the defaults mask is 0 and the callee never substitutes a
    // default.
    CountrySelectionModalKt.CountrySelectionModal(
        countries, selectedCountry, preselectedCountry, onCountrySelected as e8.l_2<*, *>,
        onDismiss as e8.a_2<*>, currentComposer as t0.l_2, 0, 0
    )
}

/**
 * The modifier is the fourth parameter (index 3), so its defaults bit is 1 shl 3 = 8. With the bit
 * set the callee uses its own default, so the null passed in that slot is never read.
 */
@Composable
fun DocumentSelectorCard(
    documentType: DocumentType,
    isSelected: Boolean,
    countryCode: String?,
    onClick: () -> Unit,
) {
    // modifier (bit 8) is left to its default
    DocumentSelectorCardKt.DocumentSelectorCard(
        documentType, isSelected, countryCode, null, onClick as e8.a_2<*>,
        currentComposer as t0.l_2, 0, 8
    )
}

/**
 * The modifier is the ninth parameter (index 8), so its bit is 1 shl 8 = 256. Clearing that bit
 * would hand the null through as the modifier.
 */
@Composable
fun DocumentUploadCard(
    title: String,
    chooseFromDevice: String,
    allowedTypes: String,
    bitmap: Bitmap?,
    category: FileTypeCategory?,
    isLoading: Boolean,
    onClick: () -> Unit,
    onClear: () -> Unit,
) {
    // modifier (bit 256) is left to its default
    DocumentUploadCardKt.DocumentUploadCard(
        title, chooseFromDevice, allowedTypes, bitmap, category, isLoading, onClick as e8.a_2<*>,
        onClear as e8.a_2<*>, null, currentComposer as t0.l_2, 0, 256
    )
}

/**
 * The caller supplies the modifier here, so no defaults bit is set.
 */
@Composable
fun SelectedCountryBadge(country: Country, modifier: Modifier) {
    SelectedBadgesKt.SelectedCountryBadge(country, modifier as F0.Modifier, currentComposer as t0.l_2, 0, 0)
}

@Composable
fun SelectedDocumentBadge(documentType: DocumentType, countryCode: String?, modifier: Modifier) {
    SelectedBadgesKt.SelectedDocumentBadge(
        documentType, countryCode, modifier as F0.Modifier, currentComposer as t0.l_2, 0, 0
    )
}

@Composable
fun SelectedPoaDocumentBadge(documentType: POADocumentType, modifier: Modifier) {
    SelectedBadgesKt.SelectedPoaDocumentBadge(documentType, modifier as F0.Modifier, currentComposer as t0.l_2, 0, 0)
}

/**
 * The modifier is the third parameter (index 2), so bit 4. The Modifier companion passed in that
 * slot is replaced by the callee's default.
 */
@Composable
fun SelectedCountryView(country: Country, showDropdownIndicator: Boolean, onClick: () -> Unit) {
    // modifier (bit 4) is left to its default
    SelectedCountryViewKt.SelectedCountryView(country, showDropdownIndicator, Modifier, onClick, currentComposer, 0, 4)
}

/**
 * The modifier is the only parameter (index 0), so bit 1.
 */
@Composable
fun CameraInstructionsSection() {
    // modifier (bit 1) is left to its default
    CameraInstructionRowKt.CameraInstructionsSection(null, currentComposer as t0.l_2, 0, 1)
}

/** Localized upload prompt for this side (the Java enum resolves it through the composer). */
val DocumentSide.label: String
    /**
     * changed = 0, so the label is recomputed on every read in composition.
     */
    @Composable get() = getLabel(currentComposer as t0.l_2, 0)
