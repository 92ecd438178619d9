package me.didit.sdk.core.ml

/**
 * Detection result with bounding box and confidence score.
 */
internal data class DocumentDetectionResult(
    val originX: Float,
    val originY: Float,
    val width: Float,
    val height: Float,
    val confidence: Float
) {
    /**
     * Check if detection covers more than 90% of frame (likely false positive).
     */
    fun coversEntireFrame(frameWidth: Float, frameHeight: Float): Boolean {
        val frameArea = frameWidth * frameHeight
        val detectionArea = width * height
        // A zero or negative frame area never counts as full coverage. For example, a 950x950 box
        // in a 1000x1000 frame gives a 0.9025 ratio and is rejected.
        return frameArea > 0 && (detectionArea / frameArea) > 0.9f
    }

    /**
     * Get normalized aspect ratio (width/height).
     */
    fun getAspectRatio(): Float = if (height > 0) width / height else 0f

    /**
     * Check if detection is in portrait orientation (height > width).
     */
    fun isVertical(): Boolean = height > width
}
