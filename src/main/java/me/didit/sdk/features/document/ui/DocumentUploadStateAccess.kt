/*
 * Each function reads or replaces the value of the Compose MutableState it is given, so the
 * screen's holder stays the one owner and a write recomposes whatever reads it. Only the password
 * text, pending PDF bytes and password, API password error flag, image bytes and MIME type can be
 * read here; the modal, picker, validation flags, bitmap and file type are write-only.
 */
package me.didit.sdk.features.document.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import me.didit.sdk.features.document.components.FileTypeCategory

// Reads and writes of the upload screen's state holders, under the names its action classes
// (SubmitPasswordAction, OpenPickerDialogAction …) use for them.

internal fun getPasswordFieldValue(state: MutableState<String>): String = state.value
internal fun setPasswordFieldValue(state: MutableState<String>, value: String) { state.value = value }

internal fun setShowPdfPasswordModal(state: MutableState<Boolean>, value: Boolean) { state.value = value }

internal fun getPendingPdfData(state: MutableState<ByteArray?>): ByteArray? = state.value
/**
 * Stores the array reference as given, with no copy; null clears the pending PDF.
 */
internal fun setPendingPdfData(state: MutableState<ByteArray?>, value: ByteArray?) { state.value = value }

internal fun getPendingPdfPassword(state: MutableState<String?>): String? = state.value
internal fun setPendingPdfPassword(state: MutableState<String?>, value: String?) { state.value = value }

internal fun getIsApiPasswordError(state: MutableState<Boolean>): Boolean = state.value
internal fun setIsApiPasswordError(state: MutableState<Boolean>, value: Boolean) { state.value = value }

internal fun setSelectedImage(state: MutableState<Bitmap?>, value: Bitmap?) { state.value = value }

internal fun getSelectedImageData(state: MutableState<ByteArray?>): ByteArray? = state.value
/**
 * Like the PDF bytes, the image bytes are stored by reference and null clears them.
 */
internal fun setSelectedImageData(state: MutableState<ByteArray?>, value: ByteArray?) { state.value = value }

internal fun getSelectedMimeType(state: MutableState<String?>): String? = state.value
internal fun setSelectedMimeType(state: MutableState<String?>, value: String?) { state.value = value }

internal fun setSelectedFileType(state: MutableState<FileTypeCategory?>, value: FileTypeCategory?) { state.value = value }

internal fun setShowPickerDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }

internal fun setShowValidationError(state: MutableState<Boolean>, value: Boolean) { state.value = value }
