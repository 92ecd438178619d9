// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.framework.image

import android.graphics.Bitmap

/** An image handed to a MediaPipe task. */
class MPImage internal constructor(internal val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}
