// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.tasks.components.containers

import android.graphics.RectF
import java.util.Optional

/** One detected object: its categories (best first), its box in image pixels and its keypoints. */
class Detection(
    private val categories: List<Category>,
    private val boundingBox: RectF,
    private val keypoints: Optional<List<NormalizedKeypoint>> = Optional.empty()
) {
    fun categories(): List<Category> = categories
    fun boundingBox(): RectF = boundingBox
    fun keypoints(): Optional<List<NormalizedKeypoint>> = keypoints
}
