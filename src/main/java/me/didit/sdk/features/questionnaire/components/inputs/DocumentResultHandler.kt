/*
 * Takes a file result of URI, name, MIME type and bytes and passes each value, with its state
 * holder, to its pending-file setter. It then requests the password dialog, in the same order used
 * by the camera and gallery handlers.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class DocumentResultHandler(
        private var pendingFileUriDelegate: MutableState<Uri?>,
        private var pendingFileNameDelegate: MutableState<String>,
        private var pendingFileMimeTypeDelegate: MutableState<String>,
        private var pendingFileDataDelegate: MutableState<ByteArray?>,
        private var showPasswordDialogDelegate: MutableState<Boolean>,
) : (Boolean, Uri, String, String, ByteArray) -> Unit {
    override fun invoke(
            fileWasSaved: Boolean,
            fileUri: Uri,
            fileName: String,
            fileMimeType: String,
            fileData: ByteArray
    ) {
        setPendingFileUri(pendingFileUriDelegate, fileUri)
        setPendingFileName(pendingFileNameDelegate, fileName)
        setPendingFileMimeType(pendingFileMimeTypeDelegate, fileMimeType)
        setPendingFileData(pendingFileDataDelegate, fileData)
        // This runs last, after the pending values are written, so the dialog opens for a file
        // whose URI, name, type and bytes are all already recorded.
        setShowPasswordDialog(showPasswordDialogDelegate, true)
    }
}
