/*
 * Lets a questionnaire answer collect files: a bottom sheet offers the camera, the photo picker
 * and the file picker, and each launcher result is read by readFile and passed to one of three
 * handler objects built over the pending-file states and the dialog flag. The parent owns the file
 * list; this composable only shows it and passes a whole new list to onFilesChange. The pending
 * states and dialog flags are plain remembers, whereas the camera's target URI uses
 * rememberSaveable so it outlives activity recreation while the camera app is open. The accessor
 * functions at the end let the handler and action classes read and write these states.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import java.io.File
import me.didit.sdk.R
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.models.session.QuestionType
import me.didit.sdk.models.session.QuestionnaireFileInfo
import me.didit.sdk.models.session.QuestionnaireQuestion
import me.didit.sdk.ui.components.SdkAlertDialog
import me.didit.sdk.ui.components.SdkBottomSheet
import me.didit.sdk.ui.components.SecondaryButton
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * Input for IMAGE and FILE_UPLOAD questions. A file comes from the camera, the photo picker or the
 * file picker (images only for IMAGE questions); each one waits in the password dialog and is added
 * when the dialog is confirmed. Every change, adding or removing, reports the whole new list, and
 * the add button disappears once the list holds question.maxFiles files.
 */
@Composable
fun QuestionnaireFileUpload(
    question: QuestionnaireQuestion,
    files: List<QuestionnaireFileInfo>,
    onFilesChange: (List<QuestionnaireFileInfo>) -> Unit,
) {
    val context = LocalContext.current

    val showSourceSheet = remember { mutableStateOf(false) }
    // Uri is Parcelable, so rememberSaveable can store it in the saved instance state.
    val cameraImageUri = rememberSaveable { mutableStateOf<Uri?>(null) }

    // The file waiting for the password dialog
    val pendingFileUri = remember { mutableStateOf<Uri?>(null) }
    // Name, MIME type and bytes come from readFile, with the same fallbacks it applies.
    val pendingFileName = remember { mutableStateOf("") }
    val pendingFileMimeType = remember { mutableStateOf("") }
    // SubmitPendingFileAction is given these bytes together with the name, type, password and the
    // current list.
    val pendingFileData = remember { mutableStateOf<ByteArray?>(null) }
    val showPasswordDialog = remember { mutableStateOf(false) }
    val passwordText = remember { mutableStateOf("") }

    // The handlers are not remembered; a new set is built on each composition over the same
    // remembered states.
    val cameraResultHandler = CameraResultHandler(
        pendingFileUri, pendingFileName, pendingFileMimeType, pendingFileData, showPasswordDialog
    )
    val galleryResultHandler = GalleryResultHandler(
        pendingFileUri, pendingFileName, pendingFileMimeType, pendingFileData, showPasswordDialog
    )
    val documentResultHandler = DocumentResultHandler(
        pendingFileUri, pendingFileName, pendingFileMimeType, pendingFileData, showPasswordDialog
    )

    // The photo is written to the URI made by OpenCameraAction; a cancelled capture adds nothing.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { saved ->
        val uri = cameraImageUri.value
        // saved is true only when the camera wrote the image; readFile gets it as fileWasSaved,
        // while the two pickers always pass true.
        if (saved && uri != null) {
            readFile(context, uri, saved, cameraResultHandler)
        }
    }
    // PickVisualMedia returns null when the user backs out, so nothing is read then.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { readFile(context, it, true, galleryResultHandler) }
    }
    // The image-only flag reaches this picker through OpenDocumentAction below, which launches it.
    val documentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let { readFile(context, it, true, documentResultHandler) }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM)
    ) {
        // Each row shows one file's name on a single line, cut with an ellipsis when too long.
        files.forEach { file ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeManager.surface2, RoundedCornerShape(ThemeManager.radiusButton))
                    .padding(start = DiditDimensions.spacingMD),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = file.fileName,
                    modifier = Modifier.weight(1f),
                    style = DiditTypography.body,
                    color = ThemeManager.onBackground,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Removal goes by id (QuestionnaireFileInfo equality), so only this entry leaves.
                IconButton(onClick = { onFilesChange(files - file) }) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = "Remove",
                        modifier = Modifier.size(23.dp),
                        tint = ThemeManager.secondary
                    )
                }
            }
        }

        // Example: with maxFiles = 3 and three files, the button is hidden; removing one shows it
        // again.
        if (files.size < question.maxFiles) {
            SecondaryButton(
                text = stringResource(R.string.document_choose_from_device),
                onClick = { setShowSourceSheet(showSourceSheet, true) }
            )
        }
    }

    if (showSourceSheet.value) {
        // maxHeightFraction 0.5f caps the sheet at half of the available height.
        SdkBottomSheet(
            onDismiss = { setShowSourceSheet(showSourceSheet, false) },
            maxHeightFraction = 0.5f
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(DiditDimensions.spacingLG),
                verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD)
            ) {
                Text(
                    text = stringResource(R.string.document_upload_from),
                    style = DiditTypography.headline,
                    color = ThemeManager.primary
                )
                // OpenCameraAction is given the context and cameraImageUri, which is where the
                // launcher result above looks for the photo.
                SecondaryButton(
                    text = stringResource(R.string.questionnaire_file_take_photo),
                    onClick = OpenCameraAction(context, cameraLauncher, showSourceSheet, cameraImageUri)
                )
                SecondaryButton(
                    text = stringResource(R.string.document_photo_library),
                    onClick = OpenGalleryAction(galleryLauncher, showSourceSheet)
                )
                // The flag is true for IMAGE questions, so those only accept images from this
                // picker.
                SecondaryButton(
                    text = stringResource(R.string.document_browse_files),
                    onClick = OpenDocumentAction(
                        documentLauncher, question.type == QuestionType.IMAGE, showSourceSheet
                    )
                )
            }
        }
    }

    // The password is optional: confirming with an empty field adds the file all the same.
    if (showPasswordDialog.value) {
        // One action object serves both outside-tap dismissal and Cancel.
        val dismissPasswordDialog = DismissPasswordDialogAction(showPasswordDialog, passwordText)
        SdkAlertDialog(
            onDismissRequest = dismissPasswordDialog,
            title = { Text(stringResource(R.string.questionnaire_file_password_title)) },
            text = {
                TextField(
                    value = getPasswordText(passwordText),
                    onValueChange = PasswordTextChangeHandler(passwordText),
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(R.string.questionnaire_file_password_placeholder)) },
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true
                )
            },
            confirmButton = {
                TextButton(
                    onClick = SubmitPendingFileAction(
                        pendingFileData, onFilesChange, files, pendingFileUri, pendingFileName,
                        pendingFileMimeType, passwordText, showPasswordDialog
                    )
                ) { Text(stringResource(R.string.common_ok)) }
            },
            dismissButton = {
                TextButton(onClick = dismissPasswordDialog) { Text(stringResource(R.string.common_cancel)) }
            }
        )
    }
}

/**
 * Reads the name, type and bytes of a picked or captured file and hands them to [onFileRead]. A
 * file that cannot be read is dropped, with a log line when logging is on.
 */
private fun readFile(
    context: Context,
    uri: Uri,
    fileWasSaved: Boolean,
    onFileRead: (Boolean, Uri, String, String, ByteArray) -> Unit
) {
    // Every resolver call sits inside the try, so any failure only logs and adds nothing.
    try {
        val resolver = context.contentResolver
        // A null stream returns before the callback, so nothing is added.
        val data = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // The name comes from the provider's DISPLAY_NAME column, then the URI's last path
        // segment, then the literal "file".
        val fileName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment
            ?: "file"
        // An unknown type falls back to application/octet-stream.
        val mimeType = resolver.getType(uri) ?: "application/octet-stream"
        onFileRead(fileWasSaved, uri, fileName, mimeType, data)
    } catch (e: Exception) {
        if (SdkLogger.isEnabled) Log.e("DiditSDK", "[QuestionnaireFileUpload] Could not read file: ${e.message}")
    }
}

/**
 * A new empty file in the cache for the camera to write the photo into, shared through the SDK's
 * FileProvider (authority "<package>.sdk.fileprovider", paths in res/xml/sdk_file_paths.xml).
 */
internal fun createTempImageUri(context: Context): Uri {
    // mkdirs creates the folder on first use and does nothing once it exists.
    val dir = File(context.cacheDir, "questionnaire_images").apply { mkdirs() }
    // createTempFile inserts a unique part between photo_ and .jpg, so captures never overwrite
    // each other.
    val file = File.createTempFile("photo_", ".jpg", dir)
    // The authority must match a FileProvider declared for the app, or getUriForFile throws.
    return FileProvider.getUriForFile(context, "${context.packageName}.sdk.fileprovider", file)
}

// State accessors used by the handler and action classes of this input

internal fun setShowSourceSheet(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setCameraImageUri(state: MutableState<Uri?>, value: Uri?) {
    state.value = value
}

internal fun setShowPasswordDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reading a getter during composition subscribes the caller to later changes of that state.
 */
internal fun getPasswordText(state: MutableState<String>): String = state.value

internal fun setPasswordText(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun getPendingFileUri(state: MutableState<Uri?>): Uri? = state.value

internal fun setPendingFileUri(state: MutableState<Uri?>, value: Uri?) {
    state.value = value
}

internal fun getPendingFileName(state: MutableState<String>): String = state.value

internal fun setPendingFileName(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun getPendingFileMimeType(state: MutableState<String>): String = state.value

internal fun setPendingFileMimeType(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Returns the pending bytes, or null when no file is waiting.
 */
internal fun getPendingFileData(state: MutableState<ByteArray?>): ByteArray? = state.value

internal fun setPendingFileData(state: MutableState<ByteArray?>, value: ByteArray?) {
    state.value = value
}
