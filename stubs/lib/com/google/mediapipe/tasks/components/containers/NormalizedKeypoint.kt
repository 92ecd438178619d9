// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.tasks.components.containers

/** A landmark point of a detection, in coordinates normalized to the image (0 to 1). */
class NormalizedKeypoint(private val x: Float, private val y: Float) {
    fun x(): Float = x
    fun y(): Float = y
}
