// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses. In Java, as in
// MediaPipe, so that Kotlin sees the listener's argument as a platform type.
package com.google.mediapipe.tasks.core;

/** Receives the errors of a live-stream task. */
public interface ErrorListener {
    void onError(RuntimeException e);
}
