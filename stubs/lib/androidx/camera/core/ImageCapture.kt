// Stand-in for CameraX (not served): only the members the SDK uses.
package androidx.camera.core

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/** Takes still pictures with the bound camera, as JPEG images. */
class ImageCapture private constructor(private val captureMode: Int) : UseCase() {

    /** Takes a picture of what the bound camera sees and hands it, or the failure, to [callback] on [executor]. */
    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        val camera = boundTo
        val frame = camera?.let { CameraFeed.frameFor(it) }
        executor.execute {
            when {
                // These exceptions carry only a message; CameraX's also carry an error code.
                camera == null -> callback.onError(ImageCaptureException("Not bound to a valid Camera"))
                frame == null -> callback.onError(ImageCaptureException("The camera delivered no frame"))
                else -> {
                    // Maximize-quality mode (0) encodes at quality 100, minimize-latency at 95.
                    val jpeg = ByteArrayOutputStream()
                    frame.compress(Bitmap.CompressFormat.JPEG, if (captureMode == 0) 100 else 95, jpeg)
                    callback.onCaptureSuccess(BufferImageProxy(frame.width, frame.height, ByteBuffer.wrap(jpeg.toByteArray())))
                }
            }
        }
    }

    /** Receives a taken picture, which it must close, or the reason none was taken. */
    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {}
        open fun onError(exception: ImageCaptureException) {}
    }

    class Builder {
        private var captureMode = 1

        fun setCaptureMode(captureMode: Int): Builder = apply { this.captureMode = captureMode }
        fun build(): ImageCapture = ImageCapture(captureMode)
    }
}

/** Why a picture could not be taken. */
class ImageCaptureException(message: String) : Exception(message)
