// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.tasks.vision.facedetector

import com.google.mediapipe.tasks.components.containers.Detection

/** The faces found in one image, best first, each with its keypoints. */
class FaceDetectorResult internal constructor(private val detections: List<Detection>) {
    fun detections(): List<Detection> = detections
}
