// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.tasks.components.containers

/** A detected class and its confidence score. */
class Category(private val score: Float) {
    fun score(): Float = score
}
