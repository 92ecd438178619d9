package me.didit.sdk.features.document.camera

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Kotlin entry point to CameraPreview, which exists only as decompiled Java (CameraPreviewKt). It
// calls the Java function with the current composer, changed = 0 (every argument is compared) and
// a defaults mask for the parameters it leaves to the Java side. The casts name the Java side's
// spelling of the library types (stubs/mirror); the build maps them back to the real ones.

@Composable
internal fun CameraPreview(cameraManager: CameraManager, modifier: Modifier) {
    // onError (bit 4) is left to its default
    CameraPreviewKt.CameraPreview(cameraManager, modifier as F0.Modifier, null, currentComposer as t0.Composer, 0, 4)
}
