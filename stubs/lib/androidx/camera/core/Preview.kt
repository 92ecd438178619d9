// Stand-in for CameraX (not served): only the members the SDK uses.
package androidx.camera.core

import android.graphics.Bitmap

/** Streams the bound camera's frames to a surface provider (a PreviewView). */
class Preview private constructor() : UseCase() {
    @Volatile private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    override fun onFrame(frame: Bitmap) {
        surfaceProvider?.onFrame(frame, mirrored = boundTo?.isFront == true)
    }

    override fun onUnbind() {
        surfaceProvider?.onFrame(null, mirrored = false)
    }

    /**
     * Where the preview stream goes. Stand-in: it gets each frame as a bitmap, mirrored for a front
     * camera as a preview shows it, and null when the stream stops.
     */
    fun interface SurfaceProvider {
        /**
         * CameraX's provider gets onSurfaceRequested instead, never bitmaps.
         */
        fun onFrame(frame: Bitmap?, mirrored: Boolean)
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
