// Stand-in for CameraX (not served), and not a CameraX class: what the stand-in cameras see. A test
// or the example sets it; the stand-in provider, preview, analysis and capture read it.
package androidx.camera.core

import android.graphics.Bitmap

/**
 * The scene in front of each lens, as an upright bitmap. Null (the default): that camera delivers
 * no frame, so its preview stays idle, its analyzer gets nothing and its pictures fail.
 */
object CameraFeed {
    @Volatile var back: Bitmap? = null
    @Volatile var front: Bitmap? = null

    internal fun frameFor(selector: CameraSelector): Bitmap? = if (selector.isFront) front else back
}
