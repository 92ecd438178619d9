// Stand-in for CameraX (not served): only the members the SDK uses.
package androidx.camera.core

import android.graphics.Bitmap

/** What an app does with a camera (preview, still capture, analysis); bound to one camera at a time. */
abstract class UseCase internal constructor() {
    /** The camera this use case is bound to, null while unbound. */
    @Volatile internal var boundTo: CameraSelector? = null

    /** One frame of the bound camera (stand-in: its CameraFeed bitmap), on the provider's frame thread. */
    internal open fun onFrame(frame: Bitmap) {}

    /** The use case was unbound, so its stream stops. */
    internal open fun onUnbind() {}
}
