/*
 * Gives the remembered Compose states of the PoA upload and selection screens named getter and
 * setter functions, so code outside the composables can read or change one value by passing the
 * state object itself. The upload-screen functions are extensions on MutableState or State, chosen
 * by the value's type, while the selection-screen ones take the state as a plain first parameter.
 * Writing through any setter recomposes whatever reads that state, exactly as a direct assignment
 * to value would.
 */
package me.didit.sdk.features.poa.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import me.didit.sdk.features.document.components.FileTypeCategory
import me.didit.sdk.models.Country
import me.didit.sdk.models.session.POADocumentType

// Named accessors for the remembered states of the PoA screens. The action classes of this package
// (UploadDocumentAction, PdfPasswordSubmitAction, CountrySelected …) read and write the screen's
// state through them; each one only reads or writes the state's value.

// ── PoaUploadScreen ──

internal fun MutableState<Boolean>.setShowPickerDialog(value: Boolean) { this.value = value }

internal fun MutableState<Boolean>.setShowValidationError(value: Boolean) { this.value = value }

internal fun MutableState<Boolean>.setShowPdfPasswordModal(value: Boolean) { this.value = value }

internal fun MutableState<Boolean>.getIsApiPasswordError(): Boolean = value

internal fun MutableState<Boolean>.setIsApiPasswordError(value: Boolean) { this.value = value }

internal fun MutableState<String>.getPasswordFieldValue(): String = value

internal fun MutableState<String>.setPasswordFieldValue(value: String) { this.value = value }

/**
 * Holds the bytes of an encrypted PDF while the password modal is open; the screen stores them
 * here instead of in the selection fields.
 */
internal fun MutableState<ByteArray?>.getPendingPdfData(): ByteArray? = value

internal fun MutableState<ByteArray?>.setPendingPdfData(value: ByteArray?) { this.value = value }

internal fun MutableState<String?>.getPendingPdfPassword(): String? = value

internal fun MutableState<String?>.setPendingPdfPassword(value: String?) { this.value = value }

/**
 * Typed Any? to match the screen's selectedImage state, which holds the preview Bitmap of a picked
 * image and null otherwise.
 */
internal fun MutableState<Any?>.setSelectedImage(value: Any?) { this.value = value }

internal fun MutableState<ByteArray?>.getSelectedImageData(): ByteArray? = value

internal fun MutableState<ByteArray?>.setSelectedImageData(value: ByteArray?) { this.value = value }

internal fun MutableState<String?>.getSelectedMimeType(): String? = value

internal fun MutableState<String?>.setSelectedMimeType(value: String?) { this.value = value }

internal fun MutableState<FileTypeCategory?>.setSelectedFileType(value: FileTypeCategory?) { this.value = value }

/**
 * These two take read-only State because the screen gets them from the coordinator's flows through
 * collectAsState, so there is nothing to set here.
 */
internal fun State<String?>.getSelectedCountryCode(): String? = value

internal fun State<POADocumentType?>.getSelectedDocumentType(): POADocumentType? = value

// ── PoaSelectionScreen ──

internal fun setSelectedCountry(state: MutableState<Country?>, country: Country?) { state.value = country }

internal fun setShowCountrySelector(state: MutableState<Boolean>, show: Boolean) { state.value = show }

internal fun setSelectedDocument(state: MutableState<POADocumentType?>, document: POADocumentType?) { state.value = document }

internal fun setShowLanguagesModal(state: MutableState<Boolean>, show: Boolean) { state.value = show }
