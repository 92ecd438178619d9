// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses. In Java, as in
// MediaPipe, so that Kotlin sees the listener's arguments as platform types.
package com.google.mediapipe.tasks.core;

/** Delivers a task's results. */
public final class OutputHandler<OutputT, InputT> {
    private OutputHandler() { }

    /** Receives each result of a live-stream task together with the image it came from. */
    public interface ResultListener<OutputT, InputT> {
        void run(OutputT result, InputT input);
    }
}
