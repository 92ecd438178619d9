/*
 * Drives camera capture for document scanning. setupAndStartSession binds three use cases to the
 * given lifecycle owner: preview, still capture and frame analysis. It then sets the initialized
 * and first-frame flows. Analysis frames run on the single cameraExecutor thread through
 * processFrame, which rotates each frame and mirrors it for the t_2.c selector. It hands the
 * result to frameHandler only while isFrameProcessingEnabled is set. capturePhoto decodes a still
 * through imageProxyToBitmap and posts the result through K1.a_2.g(context). stopSession clears
 * the processing flag and all three flows, and cleanup shuts the executor down.
 */
package me.didit.sdk.features.document.camera

import D.M_2
import D.b0_2
import D.c0_2
import D.m_2
import D.t_2
import D.w0_2

import T.g_2

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.SystemClock
import android.util.Log

import androidx.camera.core.d_2
import androidx.lifecycle.n_2

import s8.H_2

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.flow.StateFlow

import me.didit.sdk.core.utils.SdkLogger

/**
 * Manages CameraX lifecycle for document capture, providing camera initialization,
 * preview display, photo capture, torch toggling, and real-time frame processing.
 */
internal class CameraManager(
    private val context: Context,
    private val cameraSelector: t_2 = t_2.d
) {
    /**
     * True only when the selector equals t_2.c, so a manager built with the default t_2.d never
     * mirrors frames or photos.
     */
    private val isFrontCamera get() = cameraSelector == t_2.c

    /**
     * Called on the cameraExecutor thread, not the main thread, with the bitmap, uptime millis,
     * post-rotation width and height, and a trailing Int that processFrame always passes as 0.
     */
    var frameHandler: ((Bitmap, Long, Float, Float, Int) -> Unit)? = null
    /**
     * Checked on every frame; while false, frames are closed without building any bitmap.
     */
    var isFrameProcessingEnabled = false

    private var cameraProvider: g_2? = null
    private var camera: m_2? = null
    private var imageCapture: b0_2? = null
    private var imageAnalysis: M_2? = null
    private var preview: w0_2? = null

    /**
     * One thread keeps analysis frames and capture callbacks in order. After cleanup shuts it
     * down, new tasks submitted to it are rejected.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private val _isFlashEnabled = H_2.a(false)
    /**
     * Only toggleTorch sets _isFlashEnabled to true, and stopSession clears it.
     */
    val isFlashEnabled: StateFlow<Boolean> = s8.g_2.a(_isFlashEnabled) as StateFlow<Boolean>

    private val _isInitialized = H_2.a(false)
    /**
     * _isInitialized becomes true only after the binding in setupAndStartSession finishes without
     * throwing.
     */
    val isInitialized: StateFlow<Boolean> = s8.g_2.a(_isInitialized) as StateFlow<Boolean>

    private val _isFirstFrameReceived = H_2.a(false)
    /**
     * _isFirstFrameReceived is set at most once per session. stopSession resets it so a later
     * session can report a first frame again.
     */
    val isFirstFrameReceived: StateFlow<Boolean> = s8.g_2.a(_isFirstFrameReceived) as StateFlow<Boolean>

    companion object {
        // True only when the CAMERA permission check returns PERMISSION_GRANTED.
        fun isAuthorized(context: Context): Boolean {
            return K1.a_2.a(context, Manifest.permission.CAMERA) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED
        }
    }

    fun setupAndStartSession(
        lifecycleOwner: n_2,
        previewView: U.m_2,
        onError: (Exception) -> Unit = {}
    ) {
        val future = g_2.i.b(context)
        // The listener runs on the executor from K1.a_2.g(context). Any exception inside it,
        // including one from future.get(), is logged and passed to onError before _isInitialized
        // is set.
        future.a({
            try {
                cameraProvider = future.get()

                val previewBuilder = w0_2.a_2()
                    .c()
                previewBuilder.j0(previewView.surfaceProvider)
                preview = previewBuilder

                val captureBuilder = b0_2.b_2()
                    .f(0)
                imageCapture = captureBuilder.c()

                val analysisBuilder = M_2.c_2()
                    .f(0)
                    .j(2)
                imageAnalysis = analysisBuilder.c()
                (imageAnalysis as M_2).q0(cameraExecutor) { imageProxy ->
                    processFrame(imageProxy)
                    // processFrame returns early without closing the proxy when processing is off,
                    // so this close covers that path.
                    imageProxy.close()
                }

                cameraProvider?.A()
                camera = cameraProvider?.n(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture,
                    imageAnalysis
                )

                _isInitialized.value = true

                // Observe the preview stream to detect the first displayed frame
                val streamState = previewView.getPreviewStreamState()
                // The observer is tied to lifecycleOwner. Only the first STREAMING state sets the
                // flag; later states are ignored until stopSession resets it.
                streamState.h(lifecycleOwner) { state ->
                    if (state == U.m_2.e_2.STREAMING && !_isFirstFrameReceived.value) {
                        _isFirstFrameReceived.value = true
                        if (SdkLogger.isEnabled()) Log.d("DiditSDK", "[CameraManager] First preview frame received")
                    }
                }

                if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[CameraManager] Camera initialized successfully")
            } catch (e: Exception) {
                if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[CameraManager] Failed to initialize camera: ${e.message}")
                onError(e)
            }
        }, K1.a_2.g(context))
    }

    /**
     * Capture a photo and deliver the result via callback.
     */
    fun capturePhoto(onCaptured: (Bitmap?) -> Unit) {
        val capture = imageCapture
        if (capture == null) {
            if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[CameraManager] ImageCapture not initialized")
            onCaptured(null)
            return
        }

        // Both callbacks run on cameraExecutor. The bytes are copied and decoded before
        // image.close(), so the bitmap does not depend on the proxy buffer.
        capture.C0(cameraExecutor, object : b0_2.d_2() {
            override fun onCaptureSuccess(image: d_2) {
                val bitmap = imageProxyToBitmap(image)
                image.close()
                // Switch to main thread for callback
                K1.a_2.g(context).execute { onCaptured(bitmap) }
            }

            override fun onError(exception: c0_2) {
                if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[CameraManager] Photo capture failed: ${exception.message}")
                // onCaptured also gets null when imageProxyToBitmap fails, so callers cannot tell
                // that case from a capture error.
                K1.a_2.g(context).execute { onCaptured(null) }
            }
        })
    }

    fun stopSession() {
        // The provider call is null-safe, so this also works before any session exists. If that
        // call throws, the flow resets after it are skipped and the error is only logged.
        try {
            isFrameProcessingEnabled = false
            cameraProvider?.A()
            _isInitialized.value = false
            _isFirstFrameReceived.value = false
            _isFlashEnabled.value = false
            if (SdkLogger.isEnabled()) Log.i("DiditSDK", "[CameraManager] Camera session stopped")
        } catch (e: Exception) {
            if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[CameraManager] Error stopping camera: ${e.message}")
        }
    }

    fun toggleTorch() {
        val cam = camera ?: return
        // When cam.b().g() is false, nothing changes. Otherwise the inverse of the current flow
        // value goes to cam.a().g and is then written to the flow.
        if (cam.b().g()) {
            val newState = !_isFlashEnabled.value
            cam.a().g(newState)
            _isFlashEnabled.value = newState
            if (SdkLogger.isEnabled()) Log.d("DiditSDK", "[CameraManager] Torch ${if (newState) "enabled" else "disabled"}")
        }
    }

    fun cleanup() {
        stopSession()
        // stopSession runs first so frame processing stops before shutdown. Shutdown lets queued
        // tasks finish but accepts no new ones.
        cameraExecutor.shutdown()
    }

    private fun processFrame(imageProxy: d_2) {
        if (!isFrameProcessingEnabled || frameHandler == null) return
        try {
            // Copying the first plane straight into an ARGB_8888 bitmap needs at least
            // width×height×4 bytes in the buffer. A shorter buffer throws, and the catch drops the
            // frame.
            val bitmap = Bitmap.createBitmap(imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888)
            imageProxy.use { bitmap.copyPixelsFromBuffer(it.N()[0].buffer) }

            val rotationDegrees = imageProxy.f0().c()
            val matrix = Matrix()

            // Example: a 640×480 frame with rotationDegrees 90 becomes 480×640, and the handler
            // gets width 480 and height 640. For the front selector, the flip is applied after the
            // rotation.
            if (rotationDegrees != 0) {
                matrix.postRotate(rotationDegrees.toFloat())
            }

            if (isFrontCamera) {
                matrix.postScale(-1f, 1f)
            }

            // With no rotation and no mirroring, the bitmap is passed on without a copy. Filtering
            // is off here, whereas imageProxyToBitmap passes true.
            val retBitmap = if (!matrix.isIdentity) {
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            } else {
                bitmap
            }
            val width = retBitmap.width.toFloat()
            val height = retBitmap.height.toFloat()
            // The timestamp is uptime when the frame is handled, not the frame's own capture time.
            val timestamp = SystemClock.uptimeMillis()
            frameHandler?.invoke(retBitmap, timestamp, width, height, 0)
        } catch (e: Exception) {
            // Frames that fail to convert are dropped
        }
    }

    /**
     * Convert an ImageProxy (JPEG) to a rotated/mirrored Bitmap.
     */
    private fun imageProxyToBitmap(image: d_2): Bitmap? {
        return try {
            // The first plane's remaining bytes are decoded as an encoded image. If
            // decodeByteArray yields null, the result is null, either directly or through the
            // exception caught below.
            val buffer = image.N()[0].buffer
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            buffer.get(bytes)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)

            val rotationDegrees = image.f0().c()
            val matrix = Matrix()

            if (rotationDegrees != 0) {
                matrix.postRotate(rotationDegrees.toFloat())
            }

            if (isFrontCamera) {
                matrix.postScale(-1f, 1f)
            }

            if (!matrix.isIdentity) {
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } else {
                bitmap
            }
        } catch (e: Exception) {
            if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[CameraManager] Failed to convert image: ${e.message}")
            null
        }
    }
}
