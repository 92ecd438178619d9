// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.tasks.vision.core

/** How a vision task gets its images: one by one, as a video, or as a live stream with results through a listener. */
enum class RunningMode { IMAGE, VIDEO, LIVE_STREAM }
