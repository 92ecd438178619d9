package me.didit.sdk.core.ml

/**
 * Result of a stability detection check.
 */
internal sealed class StabilityResult {
    /**
     * Frames are stable.
     *
     * @property maxDiff Maximum difference between frames.
     */
    data class Stable(val maxDiff: Float) : StabilityResult()

    /**
     * Frames have not stabilized yet.
     *
     * @property maxDiff Maximum difference between frames.
     */
    data class Unstable(val maxDiff: Float) : StabilityResult()

    /**
     * Not enough frames collected yet for stability analysis.
     *
     * @property current Number of frames collected so far.
     * @property required Minimum frames needed.
     */
    data class NeedMoreFrames(val current: Int, val required: Int) : StabilityResult()
}
