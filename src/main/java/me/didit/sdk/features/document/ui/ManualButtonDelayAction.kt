/*
 * After a configurable wait, reveals the manual capture button unless a capture has already begun
 * or finished.
 */
package me.didit.sdk.features.document.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import me.didit.sdk.core.ml.DocumentDetectionManager

internal class ManualButtonDelayAction(private val detectionManager: DocumentDetectionManager, private val isCapturing: MutableState<Boolean>, private val capturedImage: MutableState<Bitmap?>, private val showManualButton: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // manualButtonDelay is in seconds: a value of 2.5 waits 2500 ms.
        kotlinx.coroutines.delay((detectionManager.manualButtonDelay * 1000).toLong())
        // The check runs after the wait, so a capture that starts or completes during the delay
        // keeps the button hidden.
        if (!isCapturing.value && capturedImage.value == null) {
            showManualButton.value = true
        } }
}
