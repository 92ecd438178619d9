/*
 * Stores the outcome of a camera capture. It passes the URI, name, MIME type and bytes, each with
 * its own state holder, to the matching pending-file setters, then passes true for the password
 * dialog. SubmitPendingFileAction later reads those same holders.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class CameraResultHandler(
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
        // The dialog flag is written only after all four pending values, so by the time it is set
        // true this result's data is already in the holders.
        setShowPasswordDialog(showPasswordDialogDelegate, true)
    }
}
