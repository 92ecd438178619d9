// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.framework.image

import android.graphics.Bitmap

/** Wraps a bitmap as an [MPImage]. */
class BitmapImageBuilder(private val bitmap: Bitmap) {
    fun build(): MPImage = MPImage(bitmap)
}
