// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.tasks.vision.objectdetector

import com.google.mediapipe.tasks.components.containers.Detection

/** The objects found in one image, best first. */
class ObjectDetectorResult internal constructor(private val detections: List<Detection>) {
    fun detections(): List<Detection> = detections
}
