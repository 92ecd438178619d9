// Stand-in for CameraX (not served): only the members the SDK uses.
package androidx.camera.core

/** Chooses a camera by the side its lens faces. */
class CameraSelector private constructor(internal val isFront: Boolean) {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(isFront = false)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(isFront = true)
    }
}
