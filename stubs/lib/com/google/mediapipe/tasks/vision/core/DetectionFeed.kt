// Stand-in for MediaPipe tasks-vision (not served), and not a MediaPipe class: what the stand-in
// detectors find. A test or the example sets it.
package com.google.mediapipe.tasks.vision.core

import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.components.containers.Detection

/**
 * What the stand-in detectors find in each image they are handed (upright, after any rotation of
 * its processing options), before their score threshold and result limit apply. By default they
 * find nothing. A function that throws makes the detector report that error to its error listener.
 */
object DetectionFeed {
    @Volatile var objects: (MPImage) -> List<Detection> = { emptyList() }
    @Volatile var faces: (MPImage) -> List<Detection> = { emptyList() }
}
