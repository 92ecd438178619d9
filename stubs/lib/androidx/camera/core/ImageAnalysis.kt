// Stand-in for CameraX (not served): only the members the SDK uses.
package androidx.camera.core

import android.graphics.Bitmap
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands each frame of the bound camera to an analyzer. Stand-in: it does what the SDK asks of it,
 * packed RGBA_8888 frames with the keep-only-latest strategy, so a frame that comes while the
 * analyzer still holds the previous image is dropped.
 */
class ImageAnalysis private constructor() : UseCase() {
    @Volatile private var analyzer: Analyzer? = null
    @Volatile private var executor: Executor? = null
    private val analyzing = AtomicBoolean(false)

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    override fun onFrame(frame: Bitmap) {
        val analyzer = analyzer ?: return
        val executor = executor ?: return
        if (!analyzing.compareAndSet(false, true)) return
        val rgba = if (frame.config == Bitmap.Config.ARGB_8888) frame else frame.copy(Bitmap.Config.ARGB_8888, false)
        val pixels = ByteBuffer.allocate(rgba.byteCount)
        rgba.copyPixelsToBuffer(pixels)
        pixels.rewind()
        val image = BufferImageProxy(rgba.width, rgba.height, pixels) { analyzing.set(false) }
        try {
            executor.execute { analyzer.analyze(image) }
        } catch (e: RejectedExecutionException) {
            image.close()
        }
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    /** The stand-in supports the settings the SDK makes: keep-only-latest (0) and RGBA_8888 output (2). */
    class Builder {
        /**
         * Other values throw here, while CameraX also accepts block-producer (1) and YUV_420_888
         * output (1).
         */
        fun setBackpressureStrategy(strategy: Int): Builder = apply { require(strategy == 0) }
        fun setOutputImageFormat(outputImageFormat: Int): Builder = apply { require(outputImageFormat == 2) }
        fun build(): ImageAnalysis = ImageAnalysis()
    }
}
