/*
 * Lets the user pick a front or back document file from the device, checks and prepares it, and
 * hands it to DocumentUploadManager for upload. Picked images are decoded, checked for dimensions
 * and size, and re-encoded as JPEG, while PDFs and TIFFs keep their picked bytes and are checked
 * by size only. The selection lives in remembered Compose states. The two picker launchers and the
 * password modal write these states; clearSelection and the confirm button's action read or clear
 * them. The manager's uploadStatus and needsPassword flows drive navigation, the inline status
 * row, the bottom buttons and a local PDF password modal. Encrypted PDFs are found through
 * PdfRenderer when picked, or flagged by the manager later, and the entered password is held until
 * the next upload.
 */
package me.didit.sdk.features.document.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import me.didit.sdk.R
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.document.camera.ImageProcessor
import me.didit.sdk.features.document.components.DocumentUploadCard
import me.didit.sdk.features.document.components.FileTypeCategory
import me.didit.sdk.features.document.components.SelectedCountryBadge
import me.didit.sdk.features.document.components.SelectedDocumentBadge
import me.didit.sdk.features.document.upload.DocumentUploadManager
import me.didit.sdk.features.document.upload.UploadStatusState
import me.didit.sdk.models.Country
import me.didit.sdk.models.DocumentType
import me.didit.sdk.models.session.SessionCurrentStep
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

/**
 * Shared document upload screen for both front and back sides.
 */
@Composable
fun DocumentUploadScreen(
    side: DocumentUploadSide,
    selectedCountry: Country?,
    selectedDocumentType: DocumentType?,
    uploadManager: DocumentUploadManager,
    currentStep: Int,
    totalSteps: Int,
    canGoBack: Boolean,
    includesCameraScan: Boolean,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onScanInstead: () -> Unit,
    onUploadComplete: (SessionCurrentStep?) -> Unit,
    onNeedBack: () -> Unit
) {
    // Used to reach the content resolver for picked URIs and to load error strings outside
    // composition.
    val context = LocalContext.current
    // Passed to the confirm action so the upload can run in a coroutine tied to this screen's
    // lifetime.
    val scope = rememberCoroutineScope()
    
    // Each new status reruns the navigation effect and recomposes the upload card's loading flag,
    // InlineStatusView and the bottom button block.
    val uploadStatus by uploadManager.uploadStatus.collectAsState()
    
    // Selection State
    val selectedImage = remember { mutableStateOf<Bitmap?>(null) }
    // The bytes to upload. They are JPEG for decoded images, and the picked bytes unchanged for
    // PDFs and TIFFs.
    val selectedImageData = remember { mutableStateOf<ByteArray?>(null) }
    // Always set together with selectedImageData so the type matches the bytes: "image/jpeg" after
    // re-encoding, otherwise the picked MIME type.
    val selectedMimeType = remember { mutableStateOf<String?>(null) }
    // Drives the card's icon and, through shouldShowIcon, whether a selection without a bitmap
    // still counts as one.
    val selectedFileType = remember { mutableStateOf<FileTypeCategory?>(null) }
    
    // UI State
    val showPickerDialog = remember { mutableStateOf(false) }
    // Error dialog state. showError sets the message and then the flag, and the dialog's OK button
    // or dismiss clears the flag.
    val showValidationError = remember { mutableStateOf(false) }
    val validationErrorMessage = remember { mutableStateOf("") }
    
    // ── PDF Password Modal ──
    // The password state lives here; the manager's needsPassword flag only triggers the modal.
    val pendingPdfData = remember { mutableStateOf<ByteArray?>(null) }
    // True only when the modal was opened because the manager asked for a password. Only then can
    // the "incorrect password" text appear.
    val isApiPasswordError = remember { mutableStateOf(false) }
    // Cleared each time the modal opens, so an earlier attempt never shows up again.
    val passwordFieldValue = remember { mutableStateOf("") }
    // Set only by the modal's confirm button, and cleared by clearSelection and by the modal's
    // cancel and dismiss paths.
    val pendingPdfPassword = remember { mutableStateOf<String?>(null) }
    // Set by the local encryption check or by the needsPassword effect. The modal's confirm,
    // cancel and dismiss paths all set it back to false.
    val showPdfPasswordModal = remember { mutableStateOf(false) }

    // Observe manager password flags (trigger only); the incorrect flag is copied when the modal
    // opens, since the manager's is reset then
    val needsPassword by uploadManager.needsPassword.collectAsState()
    // Copied when the modal opens rather than read live, because resetPasswordState runs right
    // after.
    var isIncorrectPassword by remember { mutableStateOf(false) }
    
    // Photo Picker Launcher
    val photoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            // Any exception while reading or decoding ends in the generic image-processing error
            // dialog.
            try {
                // If the resolver returns no stream, nothing is selected and no dialog is shown.
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    if (bitmap != null && validateImage(context, validationErrorMessage, showValidationError, bitmap)) {
                        // Clears any earlier upload status, such as an error, before the new image
                        // becomes the selection.
                        uploadManager.reset()
                        selectedImage.value = bitmap
                        
                        // The preview bitmap is the decoded image, but the uploaded bytes come
                        // from this compression. If it yields null, the error dialog is shown.
                        ImageProcessor.compressForFileUpload(bitmap)?.let { data ->
                            selectedImageData.value = data
                            // The MIME type follows the re-encoded bytes, not the picked file's
                            // type.
                            selectedMimeType.value = "image/jpeg"
                            selectedFileType.value = FileTypeCategory.IMAGE
                        } ?: showError(
                            validationErrorMessage, showValidationError, 
                            context.getString(R.string.upload_error_processing_image)
                        )
                    }
                }
            } catch (e: Exception) {
                // Logs only when SdkLogger is enabled. The user sees the same generic error either
                // way.
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentUploadScreen] Photo picker error: ${e.message}")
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
            // Same error handling as the photo picker. A failure anywhere in reading, decoding or
            // the encryption check shows the processing error.
            try {
                // The MIME type comes from the resolver. If it is null or is neither a PDF nor an
                // image type, neither branch below runs and the pick is ignored.
                val mimeType = context.contentResolver.getType(uri)
                // The whole file is read into memory once. Both the size check and the stored
                // selection use this one array.
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    val dataBytes = inputStream.readBytes()
                    
                    // Only the exact type "application/pdf" takes this branch.
                    if (mimeType == "application/pdf") {
                        // The size check runs before any other work. return@use leaves only the
                        // use block, so the stream still closes.
                        if (!validateFileData(context, validationErrorMessage, showValidationError, dataBytes)) {
                            return@use
                        }
                        // Clears the manager's status and password flags before this PDF replaces
                        // or waits to replace the current selection.
                        uploadManager.reset()
                        
                        // The encryption check opens the URI again through a file descriptor. It
                        // does not inspect dataBytes.
                        if (isPdfEncrypted(context, it)) {
                            // PDF is password-protected — show local password modal
                            pendingPdfData.value = dataBytes
                            // False here, so the modal shows the plain subtitle instead of the
                            // incorrect-password text.
                            isApiPasswordError.value = false
                            passwordFieldValue.value = ""
                            // The selection stays unchanged until the modal's confirm button moves
                            // pendingPdfData into it.
                            showPdfPasswordModal.value = true
                        } else {
                            // Valid PDF — accept as-is (no image decoding needed)
                            selectedImage.value = null
                            // No bitmap is kept for a PDF, so hasSelection depends on the PDF
                            // category's shouldShowIcon.
                            selectedImageData.value = dataBytes
                            selectedMimeType.value = mimeType
                            selectedFileType.value = FileTypeCategory.PDF
                        }
                    } else if (mimeType?.startsWith("image/") == true) {
                        // Returns null for formats the platform cannot decode. TIFF is the only
                        // such format allowed through.
                        val bitmap = BitmapFactory.decodeByteArray(dataBytes, 0, dataBytes.size)
                        // For example, an undecodable "image/png" shows an error here, while an
                        // undecodable "image/tiff" goes on to the size-only check.
                        if (bitmap == null && mimeType != "image/tiff") {
                            showError(
                                validationErrorMessage, showValidationError,
                                context.getString(R.string.upload_error_processing_image)
                            )
                        } else if (
                            // TIFF the platform cannot decode is checked by size alone and has no preview
                            if (bitmap == null) validateFileData(context, validationErrorMessage, showValidationError, dataBytes)
                            else validateImage(context, validationErrorMessage, showValidationError, bitmap)
                        ) {
                            // Resets manager status only after the checks pass, so a rejected file
                            // leaves the earlier upload state as it was.
                            uploadManager.reset()
                            // Can be null for a TIFF. The card then has only its category to show.
                            selectedImage.value = bitmap
                            
                            // Keep TIFF byte data raw
                            if (mimeType == "image/tiff") {
                                // TIFF bytes are uploaded unchanged rather than re-encoded. The
                                // bitmap above, when there is one, is only for validation and preview.
                                selectedImageData.value = dataBytes
                                // The MIME type stays "image/tiff" because the bytes are not
                                // re-encoded.
                                selectedMimeType.value = mimeType
                                selectedFileType.value = FileTypeCategory.TIFF
                            } else {
                                // For other formats, compress to JPEG
                                bitmap?.let { ImageProcessor.compressForFileUpload(it) }?.let { data ->
                                    selectedImageData.value = data
                                    // Any other image type, such as PNG, is uploaded as JPEG bytes
                                    // with a matching MIME type.
                                    selectedMimeType.value = "image/jpeg"
                                    selectedFileType.value = FileTypeCategory.IMAGE
                                } ?: showError(
                                    validationErrorMessage, showValidationError,
                                    context.getString(R.string.upload_error_processing_image)
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Same generic message as the photo picker. Only the log tag text differs.
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[DocumentUploadScreen] Document picker error: ${e.message}")
                showError(
                    validationErrorMessage, showValidationError,
                    context.getString(R.string.upload_error_processing_image)
                )
            }
        }
    }

    // Counts as a selection when a preview bitmap exists, or when a category is set and its
    // shouldShowIcon is true. The second case covers selections with no bitmap.
    val hasSelection = selectedImage.value != null || (selectedFileType.value != null && selectedFileType.value?.shouldShowIcon == true)

    // Handle Navigation Callbacks based on upload status
    LaunchedEffect(uploadStatus) {
        // Keyed on the status, so it runs once per change. The manager is reset before each
        // callback so the status does not stay in Success or NeedBack.
        when (val status = uploadStatus) {
            is UploadStatusState.Success -> {
                uploadManager.reset()
                onUploadComplete(status.nextStep)
            }
            is UploadStatusState.NeedBack -> {
                uploadManager.reset()
                onNeedBack()
            }
            else -> {}
        }
    }

    // Show the local password modal when the manager reports that a password is needed
    LaunchedEffect(needsPassword) {
        // Runs when the flag changes. Work happens only on the change to true, and the change back
        // to false after resetPasswordState does nothing.
        if (needsPassword) {
            isApiPasswordError.value = true
            // Read before resetPasswordState clears it. Swapping these two lines would always show
            // the plain subtitle.
            isIncorrectPassword = uploadManager.isIncorrectPassword.value
            passwordFieldValue.value = ""
            showPdfPasswordModal.value = true
            // Clears the manager's flags once the modal has taken over. A later password request
            // then flips needsPassword to true again and reruns this effect.
            uploadManager.resetPasswordState()
        }
    }

    // The step header sits above a scrolling, weighted content column, and a fixed action column
    // sits at the bottom.
    ScreenContainer(modifier = modifier) {
        // Step Indicator
        FeatureStepsHeader(
            currentStep = currentStep,
            totalSteps = totalSteps,
            onBack = if (canGoBack) onBack else null
        )

        // Header
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(DiditDimensions.spacingLG)
        ) {
            Text(
                text = stringResource(id = side.titleResId),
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

            // The badge row appears when at least one of country or document type is known. Each
            // badge takes half the width when both are present.
            if (selectedCountry != null || selectedDocumentType != null) {
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
                ) {
                    selectedCountry?.let {
                        SelectedCountryBadge(it, Modifier.weight(1f))
                    }
                    selectedDocumentType?.let {
                        // Gets the country code, or null when no country is selected.
                        SelectedDocumentBadge(it, selectedCountry?.code, Modifier.weight(1f))
                    }
                }
                Spacer(modifier = Modifier.height(DiditDimensions.spacingXL))
            }

            // Upload Card
            DocumentUploadCard(
                title = stringResource(id = side.titleResId),
                chooseFromDevice = stringResource(id = R.string.document_choose_from_device),
                allowedTypes = stringResource(id = R.string.document_allowed_types),
                bitmap = selectedImage.value,
                category = selectedFileType.value,
                isLoading = uploadStatus.isLoading,
                onClick = { showPickerDialog.value = true },
                onClear = { clearSelection(uploadManager, selectedImage, selectedImageData, selectedMimeType, selectedFileType, pendingPdfPassword) }
            )

            Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))

            // Shows nothing for statuses other than uploading, processing and the two error kinds.
            InlineStatusView(uploadStatus)
        }

        // Bottom Actions
        Column(
            modifier = Modifier.fillMaxWidth().padding(DiditDimensions.spacingLG),
            verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order sets priority. Loading hides all buttons, an error shows only retry, and
            // then comes confirm or cancel for a selection. Otherwise only the scan option shows,
            // and only when camera scanning is included.
            when {
                uploadStatus.isLoading -> {}
                uploadStatus.isError -> {
                    // Retry clears the whole selection and pending password, so the user must pick
                    // the file again.
                    PrimaryButton(
                        text = stringResource(id = R.string.common_try_again),
                        onClick = { clearSelection(uploadManager, selectedImage, selectedImageData, selectedMimeType, selectedFileType, pendingPdfPassword) }
                    )
                }
                hasSelection -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(), 
                        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
                    ) {
                        SecondaryButton(
                            text = stringResource(id = R.string.common_cancel),
                            onClick = { clearSelection(uploadManager, selectedImage, selectedImageData, selectedMimeType, selectedFileType, pendingPdfPassword) },
                            modifier = Modifier.weight(1f)
                        )
                        // Receives the MutableState holders, not their current values, along with
                        // the manager and the scope.
                        PrimaryButton(
                            text = stringResource(id = R.string.document_confirm),
                            onClick = UploadSelectedDocumentAction(
                                selectedDocumentType, selectedCountry, side, scope,
                                selectedImageData, selectedMimeType, pendingPdfPassword, uploadManager
                            ),
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
                else -> {
                    // With no selection and no camera scan, only PoweredByView shows in this
                    // column.
                    if (includesCameraScan) {
                        HorizontalDivider()
                        Spacer(Modifier.height(DiditDimensions.spacingMD))
                        PrimaryButton(
                            text = stringResource(id = side.takePhotoResId),
                            onClick = onScanInstead
                        )
                    }
                }
            }

            // Placed after the when block, so it shows in every state, including loading.
            PoweredByView()
        }
    } // End ScreenContainer
    
    // Picker Dialog
    if (showPickerDialog.value) {
        SdkAlertDialog(
            onDismissRequest = { showPickerDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showPickerDialog.value = false
                    photoPickerLauncher.launch("image/*")
                }) {
                    Text(stringResource(id = R.string.document_take_photo))
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    showPickerDialog.value = false
                    documentPickerLauncher.launch(arrayOf("*/*"))
                }) {
                    Text(stringResource(id = R.string.document_choose_file))
                }
            },
            title = { Text(stringResource(id = R.string.document_choose_from_device)) }
        )
    }

    // Validation Error Dialog
    if (showValidationError.value) {
        // Shows whatever message showError stored last. A new error overwrites it.
        SdkAlertDialog(
            onDismissRequest = { showValidationError.value = false },
            title = { Text(stringResource(id = R.string.upload_error_title)) },
            text = { Text(validationErrorMessage.value) },
            confirmButton = {
                TextButton(onClick = { 
                    showValidationError.value = false
                }) {
                    Text(stringResource(id = R.string.common_ok))
                }
            }
        )
    }

    // PDF Password Modal — driven by local state only
    if (showPdfPasswordModal.value) {
        // Closing the modal without confirming drops the pending PDF and password. If the manager
        // had requested the password, the current selection stays but has no password.
        SdkAlertDialog(
            onDismissRequest = {
                showPdfPasswordModal.value = false
                pendingPdfData.value = null
                pendingPdfPassword.value = null
                isApiPasswordError.value = false
                passwordFieldValue.value = ""
            },
            title = { Text(stringResource(id = R.string.pdf_password_title)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM)) {
                    // The incorrect-password text needs both flags. If the modal came from the
                    // manager but the password was only missing, it shows the subtitle.
                    Text(
                        text = if (isApiPasswordError.value && isIncorrectPassword)
                            stringResource(id = R.string.pdf_password_incorrect)
                        else
                            stringResource(id = R.string.pdf_password_subtitle),
                        style = DiditTypography.body,
                        color = if (isApiPasswordError.value && isIncorrectPassword)
                            DiditColors.error else ThemeManager.secondary
                    )
                    // Typing only updates the field. Nothing is sent until confirm, which is
                    // enabled only when the field is non-empty.
                    TextField(
                        value = passwordFieldValue.value,
                        onValueChange = { passwordFieldValue.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text(stringResource(id = R.string.pdf_password_placeholder)) },
                        visualTransformation = PasswordVisualTransformation(),
                        singleLine = true
                    )
                }
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        val pdf = pendingPdfData.value
                        val pwd = passwordFieldValue.value

                        showPdfPasswordModal.value = false
                        isApiPasswordError.value = false

                        // A locally picked encrypted PDF becomes the current selection
                        if (pdf != null) {
                            // pdf is non-null only when the modal came from the local check. When
                            // the manager asked for the password, the existing selection is kept
                            // and only the password is attached.
                            selectedImage.value = null
                            selectedImageData.value = pdf
                            selectedMimeType.value = "application/pdf"
                            selectedFileType.value = FileTypeCategory.PDF
                            pendingPdfData.value = null
                        }

                        // The password is sent with the next upload
                        pendingPdfPassword.value = pwd
                        uploadManager.reset()
                    },
                    enabled = passwordFieldValue.value.isNotEmpty()
                ) { Text(stringResource(id = R.string.pdf_password_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    showPdfPasswordModal.value = false
                    pendingPdfData.value = null
                    pendingPdfPassword.value = null
                    isApiPasswordError.value = false
                    passwordFieldValue.value = ""
                }) { Text(stringResource(id = R.string.common_cancel)) }
            }
        )
    }
}
/**
 * Clears every selection state and the pending password, then resets the manager. pendingPdfData
 * is not touched here, because the modal's own paths clear it.
 */
internal fun clearSelection(
    uploadManager: DocumentUploadManager,
    selectedImage: MutableState<Bitmap?>,
    selectedImageData: MutableState<ByteArray?>,
    selectedMimeType: MutableState<String?>,
    selectedFileType: MutableState<FileTypeCategory?>,
    pendingPdfPassword: MutableState<String?>
) {
    // The bitmap, bytes, MIME type and category are cleared together, so hasSelection becomes
    // false and no stale bytes remain for the confirm action.
    selectedImage.value = null
    selectedImageData.value = null
    selectedMimeType.value = null
    selectedFileType.value = null
    pendingPdfPassword.value = null
    uploadManager.reset()
}

// On Android, PdfRenderer throws SecurityException for encrypted PDFs.
internal fun isPdfEncrypted(context: Context, uri: Uri): Boolean {
    // Returns true only when a SecurityException is thrown, either while opening the descriptor or
    // while building the renderer. A null descriptor or any other failure returns false.
    return try {
        val pfd = context.contentResolver.openFileDescriptor(uri, "r") ?: return false
        // use closes the descriptor whichever way the inner try ends.
        pfd.use {
            try {
                // Renderer opened = unencrypted
                PdfRenderer(it)
                // Any PDF the renderer opens is treated as unencrypted.
                false
            } catch (e: SecurityException) {
                // Encrypted PDF detected
                true
            } catch (e: Exception) {
                // Corrupted or unsupported
                false
            }
        }
    } catch (e: SecurityException) {
        // This case covers a SecurityException from openFileDescriptor itself, which is also
        // reported as encrypted.
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Shows a centered processing label with a spinner while uploading or processing, and a red-tinted
 * warning row with the status message for either error kind. Other statuses render nothing.
 */
@Composable
internal fun InlineStatusView(
    uploadStatus: UploadStatusState,
    modifier: Modifier = Modifier
) {
    // Uploading and Processing share one branch, so the user sees the same "processing" label for
    // both.
    when (uploadStatus) {
        is UploadStatusState.Uploading, is UploadStatusState.Processing -> {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                Row(
                    modifier = Modifier
                        .background(ThemeManager.surface2, RoundedCornerShape(DiditDimensions.radiusLarge))
                        .padding(
                            horizontal = DiditDimensions.spacingLG,
                            vertical = DiditDimensions.spacingSM
                        ),
                    horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.upload_processing),
                        style = DiditTypography.body,
                        color = ThemeManager.primary
                    )
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = ThemeManager.primary,
                        strokeWidth = 2.dp
                    )
                }
            }
        }
        is UploadStatusState.Error -> {
            // The row is tinted with red at 10% alpha behind rounded corners, and the text and
            // icon use the error color.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(DiditDimensions.radiusMedium))
                    .padding(DiditDimensions.spacingMD),
                horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = DiditColors.error
                )
                Text(
                    text = uploadStatus.message,
                    modifier = Modifier.weight(1f),
                    style = DiditTypography.body,
                    color = DiditColors.error,
                    textAlign = TextAlign.Start
                )
            }
        }
        is UploadStatusState.DocumentNotAllowedError -> {
            // Laid out exactly like the Error branch, showing the message that
            // DocumentNotAllowedError carries.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(DiditDimensions.radiusMedium))
                    .padding(DiditDimensions.spacingMD),
                horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = DiditColors.error
                )
                Text(
                    text = uploadStatus.message,
                    modifier = Modifier.weight(1f),
                    style = DiditTypography.body,
                    color = DiditColors.error,
                    textAlign = TextAlign.Start
                )
            }
        }
        else -> {}
    }
}

/**
 * Runs the dimension check and then the size check, stopping at the first failure. That check
 * shows its message and returns false.
 */
private fun validateImage(
    context: Context,
    validationErrorMessage: MutableState<String>,
    showValidationError: MutableState<Boolean>,
    bitmap: Bitmap
): Boolean {
    return when {
        !ImageProcessor.isImageDimensionsValid(bitmap) -> {
            showError(
                validationErrorMessage, 
                showValidationError, 
                context.getString(R.string.upload_error_image_too_small)
            )
            false
        }
        // Size is measured on a JPEG encoding at quality 100, not on the picked file's bytes. A
        // file can therefore pass or fail here whatever its size on disk.
        !ImageProcessor.isFileSizeValid(ImageProcessor.compressToJpeg(bitmap, 100)) -> {
            showError(
                validationErrorMessage, 
                showValidationError, 
                context.getString(R.string.upload_error_file_too_large)
            )
            false
        }
        else -> true
    }
}

/**
 * Checks PDFs, and TIFFs the device cannot decode, by raw byte size only, because they are uploaded
 * as picked without re-encoding.
 */
private fun validateFileData(
    context: Context,
    validationErrorMessage: MutableState<String>,
    showValidationError: MutableState<Boolean>,
    dataBytes: ByteArray
): Boolean {
    // The only check is size. No format, page or content checks are made on these bytes.
    return when {
        !ImageProcessor.isFileSizeValid(dataBytes) -> {
            showError(
                validationErrorMessage, 
                showValidationError, 
                context.getString(R.string.upload_error_file_too_large)
            )
            false
        }
        else -> true
    }
}

/**
 * Sets the message before raising the flag, so the dialog shows the new text the first time it
 * composes.
 */
internal fun showError(
    validationErrorMessage: MutableState<String>,
    showValidationError: MutableState<Boolean>,
    message: String
) {
    validationErrorMessage.value = message
    showValidationError.value = true
}
