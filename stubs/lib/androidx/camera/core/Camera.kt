// Stand-in for CameraX (not served): only the members the SDK uses.
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture

/** A camera that use cases are bound to. */
interface Camera {
    val cameraInfo: CameraInfo
    val cameraControl: CameraControl
}

/** What a camera has. Stand-in: the back camera has a flash unit, the front one has none. */
interface CameraInfo {
    fun hasFlashUnit(): Boolean
}

/** What a camera can be told to do. */
interface CameraControl {
    /** Switches the torch; the future fails on a camera without a flash unit. */
    fun enableTorch(torch: Boolean): ListenableFuture<Void>
}
