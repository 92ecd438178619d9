/*
 * Builds a QuestionnaireFileInfo from the pending file fields and the typed password, then reports
 * the list with this entry appended through onFilesChange. After that it closes the password
 * dialog and clears the password. The files list is the one captured when this action was built.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import android.net.Uri
import androidx.compose.runtime.MutableState
import me.didit.sdk.models.session.QuestionnaireFileInfo
import java.util.UUID

internal class SubmitPendingFileAction(
        private var pendingFileDataDelegate: MutableState<ByteArray?>,
        private val onFilesChange: (List<QuestionnaireFileInfo>) -> Unit,
        private val files: List<QuestionnaireFileInfo>,
        private var pendingFileUriDelegate: MutableState<Uri?>,
        private var pendingFileNameDelegate: MutableState<String>,
        private var pendingFileMimeTypeDelegate: MutableState<String>,
        private var passwordTextDelegate: MutableState<String>,
        private var showPasswordDialogDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val data = getPendingFileData(pendingFileDataDelegate)
        // If no data is pending, nothing is appended. The dialog still closes and the password is
        // still cleared below.
        if (data != null) {
            // Each submission gets a fresh random UUID, so submitting the same file twice yields
            // two distinct entries.
            val fileId = UUID.randomUUID().toString()
            // A null pending URI falls back to Uri.EMPTY.
            val fileUri = getPendingFileUri(pendingFileUriDelegate) ?: Uri.EMPTY
            val fileName = getPendingFileName(pendingFileNameDelegate)
            val fileMimeType = getPendingFileMimeType(pendingFileMimeTypeDelegate)
            val filePassword = getPasswordText(passwordTextDelegate)
            val fileInfo =
                    QuestionnaireFileInfo(
                            id = fileId,
                            fileUri = fileUri,
                            fileName = fileName,
                            mimeType = fileMimeType,
                            data = data,
                            password = filePassword,
                    )
            // files + fileInfo creates a new list with the entry at the end, leaving the original
            // list unchanged.
            onFilesChange(files + fileInfo)
        }
        setShowPasswordDialog(showPasswordDialogDelegate, false)
        setPasswordText(passwordTextDelegate, "")
    }
}
