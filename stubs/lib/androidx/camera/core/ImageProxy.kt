// Stand-in for CameraX (not served): only the members the SDK uses.
package androidx.camera.core

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/** An image from a camera: its planes, size and metadata. The receiver closes it when done. */
interface ImageProxy : AutoCloseable {
    val planes: Array<PlaneProxy>
    val imageInfo: ImageInfo
    val width: Int
    val height: Int

    override fun close()

    /** One plane of the image's pixel data. */
    interface PlaneProxy {
        // These planes have no row or pixel stride, unlike CameraX's PlaneProxy.
        val buffer: ByteBuffer
    }
}

/** Metadata of an image. */
interface ImageInfo {
    /** How far the image must be turned clockwise to be upright. */
    val rotationDegrees: Int
}

/**
 * The stand-in's images: one plane holding [data] (packed RGBA pixels or JPEG bytes), upright, since
 * the camera feed is; [onClose] runs on the first close.
 */
internal class BufferImageProxy(
    override val width: Int,
    override val height: Int,
    data: ByteBuffer,
    private val onClose: () -> Unit = {}
) : ImageProxy {
    private val closed = AtomicBoolean(false)

    override val planes: Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
        override val buffer = data
    })

    override val imageInfo: ImageInfo = object : ImageInfo {
        override val rotationDegrees = 0
    }

    override fun close() {
        if (closed.compareAndSet(false, true)) onClose()
    }
}
