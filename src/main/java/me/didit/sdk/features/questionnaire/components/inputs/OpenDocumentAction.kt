package me.didit.sdk.features.questionnaire.components.inputs

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Callable that opens a document picker after closing the source sheet.
 */
internal class OpenDocumentAction(
        private val documentLauncher: ManagedActivityResultLauncher<String, Uri?>,
        private val isImageType: Boolean,
        private var showSourceSheetDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowSourceSheet(showSourceSheetDelegate, false)
        documentLauncher.launch(if (isImageType) "image/*" else "*/*")
    }
}
