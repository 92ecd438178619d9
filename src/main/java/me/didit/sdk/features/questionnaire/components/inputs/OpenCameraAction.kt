/*
 * Starts a photo capture. It hides the source sheet, creates a temporary image URI, records that
 * URI in the camera-image state and launches the camera with it.
 */
package me.didit.sdk.features.questionnaire.components.inputs

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class OpenCameraAction(
        private val context: Context,
        private val cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
        private var showSourceSheetDelegate: MutableState<Boolean>,
        private var cameraImageUriDelegate: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        setShowSourceSheet(showSourceSheetDelegate, false)
        val uri = createTempImageUri(context)
        // The URI is stored before launch because this launcher returns only a Boolean, so the
        // photo's location has to be kept in state.
        setCameraImageUri(cameraImageUriDelegate, uri)
        cameraLauncher.launch(uri)
    }
}
