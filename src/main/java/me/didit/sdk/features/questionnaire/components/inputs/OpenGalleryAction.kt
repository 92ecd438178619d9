/*
 * Hides the source sheet and then opens the system visual-media picker. The launcher's result type
 * is Uri?, so cancelling the picker can return null instead of a picked item.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import android.net.Uri

internal class OpenGalleryAction(
        private val galleryLauncher:
                ManagedActivityResultLauncher<
                        PickVisualMediaRequest,
                        Uri?,
                >,
        private var showSourceSheetDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowSourceSheet(showSourceSheetDelegate, false)
        // The sheet is hidden before this launch. The ImageOnly request limits what the picker
        // offers to images, so videos cannot be picked.
        galleryLauncher.launch(
                PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
        )
    }
}
