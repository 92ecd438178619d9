// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.tasks.vision.core

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.mediapipe.framework.image.MPImage

/** How an image is turned before a task processes it. */
class ImageProcessingOptions private constructor(private val rotationDegrees: Int) {

    /** The image turned clockwise by the rotation, as the task sees it. */
    internal fun rotate(image: MPImage): MPImage {
        if (rotationDegrees == 0) return image
        val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        return MPImage(Bitmap.createBitmap(image.bitmap, 0, 0, image.width, image.height, matrix, true))
    }

    class Builder internal constructor() {
        private var rotationDegrees = 0

        fun setRotationDegrees(rotationDegrees: Int): Builder = apply {
            require(rotationDegrees % 90 == 0) { "Expected rotation to be a multiple of 90°" }
            this.rotationDegrees = rotationDegrees
        }

        fun build(): ImageProcessingOptions = ImageProcessingOptions(rotationDegrees)
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }
}
