// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.tasks.core

/** Where a task's model runs. */
enum class Delegate { CPU, GPU }
