/*
 * Shows the proof-of-address upload step: the user picks an image or a PDF through one of two
 * system pickers, the raw bytes are size-checked and, for images, decoded and checked for
 * dimensions before becoming the selection. Selection, dialog and PDF-password data live in
 * remembered states that the action classes receive as objects, while upload progress and password
 * requests come back from the upload manager's flows. Two LaunchedEffects react to those flows: a
 * Success status completes the coordinator's step, and a password request opens the password
 * modal. The bottom buttons switch between retry, cancel and confirm, and choose-file according to
 * the upload status and the selection.
 */
package me.didit.sdk.features.poa.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import me.didit.sdk.R
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.document.camera.ImageProcessor
import me.didit.sdk.features.document.components.DocumentUploadCard
import me.didit.sdk.features.document.components.FileTypeCategory
import me.didit.sdk.features.document.components.SelectedCountryBadge
import me.didit.sdk.features.document.components.SelectedPoaDocumentBadge
import me.didit.sdk.features.document.upload.UploadStatusState
import me.didit.sdk.features.document.ui.InlineStatusView
import me.didit.sdk.features.document.ui.isPdfEncrypted
import me.didit.sdk.features.document.ui.showError
import me.didit.sdk.features.poa.PoaCoordinator
import me.didit.sdk.features.poa.PoaUploadManager
import me.didit.sdk.models.Country
import me.didit.sdk.ui.components.FeatureStepsHeader
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.components.SdkAlertDialog
import me.didit.sdk.ui.components.SecondaryButton
import me.didit.sdk.ui.theme.DiditColors
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

// The fixed labels of the dialogs below are the decompiled lambdas of this screen
// (ComposableSingletons$PoaUploadScreenKt, Java); each is cast to the slot it fills. A composable
// lambda object passes Kotlin's arity check of a function-type cast only as a two-argument function,
// so the RowScope labels (three arguments) are cast through rowLabel's unchecked generic return.
@Suppress("UNCHECKED_CAST")
private fun <T> rowLabel(lambda: Any): T = lambda as T
/**
 * Each label is a getter, so the cast runs on every read rather than once when the file is loaded.
 */
private val photoLibraryLabel get() = rowLabel<@Composable RowScope.() -> Unit>(`ComposableSingletons$PoaUploadScreenKt`.lambda_1)
private val browseFilesLabel get() = rowLabel<@Composable RowScope.() -> Unit>(`ComposableSingletons$PoaUploadScreenKt`.lambda_2)
/**
 * A title slot is a composable without a receiver, the shape the plain cast accepts, so it needs
 * no rowLabel.
 */
private val uploadFromTitle get() = `ComposableSingletons$PoaUploadScreenKt`.lambda_3 as @Composable () -> Unit
private val okLabel get() = rowLabel<@Composable RowScope.() -> Unit>(`ComposableSingletons$PoaUploadScreenKt`.lambda_4)
private val errorTitle get() = `ComposableSingletons$PoaUploadScreenKt`.lambda_5 as @Composable () -> Unit
private val unlockLabel get() = rowLabel<@Composable RowScope.() -> Unit>(`ComposableSingletons$PoaUploadScreenKt`.lambda_6)
private val cancelLabel get() = rowLabel<@Composable RowScope.() -> Unit>(`ComposableSingletons$PoaUploadScreenKt`.lambda_7)
private val pdfPasswordTitle get() = `ComposableSingletons$PoaUploadScreenKt`.lambda_8 as @Composable () -> Unit
private val pdfPasswordPlaceholder get() = `ComposableSingletons$PoaUploadScreenKt`.lambda_9 as @Composable () -> Unit

/**
 * Proof-of-address upload screen: the user picks a photo or a file (image or PDF) of the document
 * chosen on the selection screen and uploads it. Images may be up to 6 MB and PDFs up to 15 MB; a
 * password-protected PDF asks for its password. A successful upload completes the step with the
 * next step from the server.
 */
@Composable
fun PoaUploadScreen(
    coordinator: PoaCoordinator,
    currentStep: Int,
    totalSteps: Int,
    onClose: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // All upload state below comes from this manager's flows.
    val uploadManager = coordinator.uploadManager

    // uploadStatus is delegated so it reads as a plain value; the country code and document type
    // stay State objects because UploadDocumentAction is given the State itself rather than a
    // snapshot of its value.
    val uploadStatus by uploadManager.uploadStatus.collectAsState()
    val selectedCountryCode = coordinator.selectedCountryCode.collectAsState()
    val selectedDocumentType = coordinator.selectedDocumentType.collectAsState()

    // Selection State (selectedImage holds the preview Bitmap of a picked image)
    val selectedImage = remember { mutableStateOf<Any?>(null) }
    // The bytes that get uploaded: a picked TIFF or unencrypted PDF as read, or the JPEG
    // re-encoding of any other image.
    val selectedImageData = remember { mutableStateOf<ByteArray?>(null) }
    // The MIME type sent with those bytes; image/jpeg whenever the image was re-encoded.
    val selectedMimeType = remember { mutableStateOf<String?>(null) }
    // When selectedImage is null, as after picking a PDF, hasSelection depends on this category's
    // shouldShowIcon.
    val selectedFileType = remember { mutableStateOf<FileTypeCategory?>(null) }

    // UI State
    val showPickerDialog = remember { mutableStateOf(false) }
    val showValidationError = remember { mutableStateOf(false) }
    // Message of the validation error dialog; it is passed to showError together with
    // showValidationError.
    val validationErrorMessage = remember { mutableStateOf("") }

    // ── PDF Password Modal ──
    val pendingPdfData = remember { mutableStateOf<ByteArray?>(null) }
    // True when the modal was opened by the server's password request, false when the picker found
    // the PDF encrypted; it gates the incorrect-password wording.
    val isApiPasswordError = remember { mutableStateOf(false) }
    // Copied from the manager when the server asks for a password; the modal uses it only while
    // isApiPasswordError is true.
    val isIncorrectPassword = remember { mutableStateOf(false) }
    val passwordFieldValue = remember { mutableStateOf("") }
    // The password to send with the upload; clearSelection sets it back to null.
    val pendingPdfPassword = remember { mutableStateOf<String?>(null) }
    val showPdfPasswordModal = remember { mutableStateOf(false) }

    // The effect below watches this flag and, once it has copied the request into the screen's
    // states, calls resetPasswordState.
    val needsPassword by uploadManager.needsPassword.collectAsState()

    // Checks a picked image (size limit of the raw file, then dimensions when it can be decoded) and
    // makes it the selection. TIFF bytes are uploaded as picked; other formats are re-encoded as JPEG.
    fun selectImage(dataBytes: ByteArray, mimeType: String) {
        // The raw size is checked first, so an oversized file is rejected without decoding a
        // bitmap.
        if (!validateFileData(context, validationErrorMessage, showValidationError, dataBytes, isPdf = false)) return
        // decodeByteArray returns null for bytes it cannot decode; a TIFF may end up here, so a
        // null bitmap is an error only for other types.
        val bitmap = BitmapFactory.decodeByteArray(dataBytes, 0, dataBytes.size)
        if (bitmap == null && mimeType != "image/tiff") {
            showError(validationErrorMessage, showValidationError, context.getString(R.string.upload_error_processing_image))
            return
        }
        // The dimension check runs only when a bitmap exists; an undecodable TIFF skips it and is
        // accepted on its size alone.
        if (bitmap != null && !validateImage(context, validationErrorMessage, showValidationError, bitmap)) return
        // The manager is reset only after every check has passed, so a rejected file leaves the
        // previous selection and upload state untouched.
        uploadManager.reset()
        // A null bitmap here means an undecodable TIFF, so the card gets no preview while
        // selectedFileType still marks a selection.
        selectedImage.value = bitmap
        if (mimeType == "image/tiff") {
            selectedImageData.value = dataBytes
            selectedMimeType.value = mimeType
            selectedFileType.value = FileTypeCategory.TIFF
        } else {
            // If compressForFileUpload returns null, the error dialog is shown and the data, MIME
            // type and category are not updated.
            bitmap?.let { ImageProcessor.compressForFileUpload(it) }?.let { data ->
                selectedImageData.value = data
                selectedMimeType.value = "image/jpeg"
                selectedFileType.value = FileTypeCategory.IMAGE
            } ?: showError(
                validationErrorMessage, showValidationError,
                context.getString(R.string.upload_error_processing_image)
            )
        }
    }

    // Photo Picker Launcher
    val photoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            try {
                // A URI with no reported type is treated as a JPEG; any type other than TIFF is
                // re-encoded by selectImage anyway.
                val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
                // A null stream skips the file without a message; use closes the stream even when
                // selectImage throws.
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    selectImage(inputStream.readBytes(), mimeType)
                }
            } catch (e: Exception) {
                // Any exception while reading or selecting the file shows the generic
                // image-processing error.
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[PoaUploadScreen] Photo picker error: ${e.message}")
                showError(
                    validationErrorMessage, showValidationError,
                    context.getString(R.string.upload_error_processing_image)
                )
            }
        }
    }

    // Document Picker Launcher
    val documentPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uri?.let {
            try {
                // Unlike the photo picker, a null type here matches neither branch below, so the
                // file is ignored.
                val mimeType = context.contentResolver.getType(uri)
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    val dataBytes = inputStream.readBytes()

                    if (mimeType == "application/pdf") {
                        // return@use leaves only the use block, so the stream is closed; the size
                        // error dialog is already showing.
                        if (!validateFileData(context, validationErrorMessage, showValidationError, dataBytes, isPdf = true)) {
                            return@use
                        }
                        uploadManager.reset()

                        // An encrypted PDF is not selected yet: its bytes wait in pendingPdfData,
                        // and the fields of any previous selection keep their values here.
                        if (isPdfEncrypted(context, it)) {
                            // PDF is password-protected — ask for the password before selecting it
                            pendingPdfData.value = dataBytes
                            // False marks the modal as opened by local detection, so the plain
                            // subtitle shows instead of the incorrect-password text.
                            isApiPasswordError.value = false
                            passwordFieldValue.value = ""
                            showPdfPasswordModal.value = true
                        } else {
                            // A PDF has no preview bitmap; clearing it drops the preview of any
                            // earlier image.
                            selectedImage.value = null
                            selectedImageData.value = dataBytes
                            selectedMimeType.value = mimeType
                            selectedFileType.value = FileTypeCategory.PDF
                        }
                    } else if (mimeType?.startsWith("image/") == true) {
                        // An image picked as a file goes through the same checks as the photo
                        // picker; a type that is neither PDF nor image is dropped without a
                        // message.
                        selectImage(dataBytes, mimeType)
                    }
                }
            } catch (e: Exception) {
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[PoaUploadScreen] Document picker error: ${e.message}")
                showError(
                    validationErrorMessage, showValidationError,
                    context.getString(R.string.upload_error_processing_image)
                )
            }
        }
    }

    // A decoded image always counts through selectedImage; a PDF or undecodable TIFF has no
    // bitmap, so for them the result depends on the category's shouldShowIcon.
    val hasSelection = selectedImage.value != null || selectedFileType.value?.shouldShowIcon == true

    // A successful upload completes the step; the manager is reset first so the result is handled
    // once.
    LaunchedEffect(uploadStatus) {
        // Copied to a local val so the smart cast to Success works; a delegated property cannot be
        // smart-cast.
        val status = uploadStatus
        if (status is UploadStatusState.Success) {
            uploadManager.reset()
            coordinator.complete(status.nextStep)
        }
    }

    // The server asked for the PDF's password (or rejected the one sent): the manager's flags are
    // copied here and reset, so that its next request opens the modal again.
    LaunchedEffect(needsPassword) {
        // The effect reruns whenever needsPassword changes; when the flag goes back to false, the
        // body does nothing.
        if (needsPassword) {
            isApiPasswordError.value = true
            // Read before resetPasswordState is called, so the value belongs to this request.
            isIncorrectPassword.value = uploadManager.isIncorrectPassword.value
            // The field is emptied so a rejected password is not shown again.
            passwordFieldValue.value = ""
            showPdfPasswordModal.value = true
            uploadManager.resetPasswordState()
        }
    }

    // Falls back to the generic proof-of-address title while no document type is chosen.
    val documentTitle = stringResource(
        id = selectedDocumentType.value?.displayNameResId ?: R.string.feature_proof_of_address
    )

    ScreenContainer {
        // Back is offered only when the coordinator allows it, and BackAction is given the
        // coordinator.
        FeatureStepsHeader(
            currentStep = currentStep,
            totalSteps = totalSteps,
            onBack = if (coordinator.canGoBack) BackAction(coordinator) else null,
            onClose = onClose
        )

        // weight(1f) gives this scrolling area the height left over by the header and the bottom
        // actions.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(DiditDimensions.spacingLG)
        ) {
            Text(
                text = documentTitle,
                style = DiditTypography.title,
                color = ThemeManager.primary
            )
            Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))
            Text(
                text = stringResource(id = R.string.document_choose_from_device),
                style = DiditTypography.body,
                color = ThemeManager.secondary
            )

            Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))

            // The country and document type chosen on the selection screen, as on the document
            // upload screen
            val selectedCountry = selectedCountryCode.value?.let { Country.from(it) }
            // Country.from may return null for the code; the row shows whichever badges exist and
            // is left out, with its spacer, when neither does.
            if (selectedCountry != null || selectedDocumentType.value != null) {
                // IntrinsicSize.Max sets the row's height to the tallest badge's intrinsic height.
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
                ) {
                    // Each present badge takes an equal weight, so a single badge fills the row.
                    selectedCountry?.let {
                        SelectedCountryBadge(it, Modifier.weight(1f))
                    }
                    selectedDocumentType.value?.let {
                        SelectedPoaDocumentBadge(it, Modifier.weight(1f))
                    }
                }
                Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))
            }

            // The safe cast gives null for a PDF or an undecodable TIFF, leaving the card to show
            // the category instead of a preview.
            DocumentUploadCard(
                title = documentTitle,
                chooseFromDevice = stringResource(id = R.string.document_choose_from_device),
                allowedTypes = stringResource(id = R.string.document_allowed_types),
                bitmap = selectedImage.value as? Bitmap,
                category = selectedFileType.value,
                isLoading = uploadStatus.isLoading,
                onClick = ShowPickerDialogAction(showPickerDialog),
                onClear = ClearSelectionAction(uploadManager, selectedImage, selectedImageData, selectedMimeType, selectedFileType, pendingPdfPassword)
            )

            Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))

            // The upload status (progress, expired document …) is shown under the card, as on the
            // document upload screen
            InlineStatusView(uploadStatus)
        }

        // Bottom Actions
        Column(
            modifier = Modifier.fillMaxWidth().padding(DiditDimensions.spacingLG),
            verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order sets priority: loading hides every button, an error offers only retry, and
            // cancel and confirm appear only for a selection when neither applies.
            when {
                uploadStatus.isLoading -> {}
                uploadStatus.isError -> {
                    // Retry runs ClearSelectionFromDialogAction, which is given the same states as
                    // clearSelection.
                    PrimaryButton(
                        text = stringResource(id = R.string.common_try_again),
                        onClick = ClearSelectionFromDialogAction(uploadManager, selectedImage, selectedImageData, selectedMimeType, selectedFileType, pendingPdfPassword)
                    )
                }
                hasSelection -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
                    ) {
                        SecondaryButton(
                            text = stringResource(id = R.string.common_cancel),
                            onClick = ClearSelectionFromPickerAction(uploadManager, selectedImage, selectedImageData, selectedMimeType, selectedFileType, pendingPdfPassword),
                            modifier = Modifier.weight(1f)
                        )
                        // UploadDocumentAction is given the data, type, country, document and
                        // pending-password states together with this screen's coroutine scope.
                        PrimaryButton(
                            text = stringResource(id = R.string.document_confirm),
                            onClick = UploadDocumentAction(uploadManager, scope, selectedImageData, selectedMimeType, selectedCountryCode, selectedDocumentType, pendingPdfPassword),
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
                else -> {
                    // Without a selection the single button reopens the same source dialog as
                    // tapping the card.
                    PrimaryButton(
                        text = stringResource(id = R.string.document_choose_file),
                        onClick = ShowPickerDialogFromSheetAction(showPickerDialog)
                    )
                }
            }

            PoweredByView()
        }
    }

    // Picker Dialog
    if (showPickerDialog.value) {
        // Each source button runs an action that receives its launcher and showPickerDialog.
        SdkAlertDialog(
            onDismissRequest = { showPickerDialog.value = false },
            title = uploadFromTitle,
            confirmButton = {
                TextButton(onClick = PhotoPickerAction(photoPickerLauncher, showPickerDialog), content = photoLibraryLabel)
            },
            dismissButton = {
                TextButton(onClick = DocumentPickerAction(documentPickerLauncher, showPickerDialog), content = browseFilesLabel)
            }
        )
    }

    // Validation Error Dialog
    if (showValidationError.value) {
        // Tapping outside and tapping OK run the same HideValidationErrorAction.
        SdkAlertDialog(
            onDismissRequest = HideValidationErrorAction(showValidationError),
            title = errorTitle,
            text = { Text(validationErrorMessage.value) },
            confirmButton = {
                TextButton(onClick = HideValidationErrorAction(showValidationError), content = okLabel)
            }
        )
    }

    // PDF Password Modal
    if (showPdfPasswordModal.value) {
        // One action object serves both the outside-tap dismiss and the Cancel button, so the two
        // paths behave the same.
        val dismiss = PdfPasswordDismissAction(showPdfPasswordModal, pendingPdfData, pendingPdfPassword, isApiPasswordError, passwordFieldValue)
        SdkAlertDialog(
            onDismissRequest = dismiss,
            title = pdfPasswordTitle,
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM)) {
                    // The incorrect-password wording appears only when the server rejected a
                    // password that was sent; otherwise the plain subtitle asks for one.
                    val incorrect = isApiPasswordError.value && isIncorrectPassword.value
                    Text(
                        text = stringResource(id = if (incorrect) R.string.pdf_password_incorrect else R.string.pdf_password_subtitle),
                        style = DiditTypography.body,
                        color = if (incorrect) DiditColors.error else ThemeManager.secondary
                    )
                    // PasswordVisualTransformation masks the typed characters; singleLine keeps
                    // Enter from adding a new line.
                    TextField(
                        value = passwordFieldValue.value,
                        onValueChange = PasswordFieldChangeAction(passwordFieldValue),
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = pdfPasswordPlaceholder,
                        visualTransformation = PasswordVisualTransformation(),
                        singleLine = true
                    )
                }
            },
            confirmButton = {
                TextButton(
                    onClick = PdfPasswordSubmitAction(
                        scope, passwordFieldValue, isApiPasswordError, showPdfPasswordModal, uploadManager,
                        pendingPdfData, selectedImage, selectedImageData, selectedMimeType, selectedFileType, pendingPdfPassword
                    ),
                    content = unlockLabel
                )
            },
            dismissButton = {
                TextButton(onClick = dismiss, content = cancelLabel)
            }
        )
    }
}

/**
 * Empties every selection field and the pending password, then resets the manager; pendingPdfData
 * is not among its parameters, so it keeps its value.
 */
internal fun clearSelection(
    uploadManager: PoaUploadManager,
    selectedImage: MutableState<Any?>,
    selectedImageData: MutableState<ByteArray?>,
    selectedMimeType: MutableState<String?>,
    selectedFileType: MutableState<FileTypeCategory?>,
    pendingPdfPassword: MutableState<String?>
) {
    selectedImage.value = null
    selectedImageData.value = null
    selectedMimeType.value = null
    selectedFileType.value = null
    pendingPdfPassword.value = null
    uploadManager.reset()
}

/**
 * Returns false after raising the too-small dialog when ImageProcessor rejects the bitmap's
 * dimensions; size limits live in validateFileData.
 */
private fun validateImage(
    context: Context,
    validationErrorMessage: MutableState<String>,
    showValidationError: MutableState<Boolean>,
    bitmap: Bitmap
): Boolean {
    if (!ImageProcessor.isImageDimensionsValid(bitmap)) {
        showError(validationErrorMessage, showValidationError, context.getString(R.string.upload_error_image_too_small))
        return false
    }
    return true
}

/**
 * Checks the picked file's raw size against the proof-of-address limits (15 MB for a PDF, 6 MB for
 * an image).
 */
private fun validateFileData(
    context: Context,
    validationErrorMessage: MutableState<String>,
    showValidationError: MutableState<Boolean>,
    dataBytes: ByteArray,
    isPdf: Boolean
): Boolean {
    // limitMb comes back with the verdict for the log line only; the message shown to the user has
    // no number in it.
    val (isValid, limitMb) = ImageProcessor.isPoaFileSizeValid(dataBytes, isPdf)
    if (!isValid) {
        if (SdkLogger.isEnabled) Log.e("DiditSDK", "[PoaUploadScreen] File larger than $limitMb MB")
        showError(validationErrorMessage, showValidationError, context.getString(R.string.upload_error_file_too_large))
        return false
    }
    return true
}
