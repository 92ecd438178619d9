package me.didit.sdk.features.face.detection

import android.graphics.RectF

/**
 * Face detection result with bounding box and keypoints
 */
data class FaceDetectionResult(
    val boundingBox: RectF,
    val confidence: Float,
    val keypoints: List<FaceKeypoint>
) {
    /**
     * Calculate normalized center position (0-1)
     * @param viewWidth Width of the preview view
     * @param viewHeight Height of the preview view
     * @return Pair of (x, y) normalized coordinates
     */
    fun normalizedCenter(viewWidth: Float, viewHeight: Float): Pair<Float, Float> {
        // A zero or negative view size yields (0, 0), which lies outside any alignment range using
        // strict bounds above zero.
        if (viewWidth <= 0 || viewHeight <= 0) return Pair(0f, 0f)

        val centerX = boundingBox.centerX() / viewWidth
        val centerY = boundingBox.centerY() / viewHeight

        return Pair(centerX, centerY)
    }

    /**
     * Calculate area percentage relative to view
     * @param viewWidth Width of the preview view
     * @param viewHeight Height of the preview view
     * @return Area percentage (0-1)
     */
    fun areaPercentage(viewWidth: Float, viewHeight: Float): Float {
        // Guards against division by zero; 0 is reported as a face too small, so the caller asks
        // to move closer.
        if (viewWidth <= 0 || viewHeight <= 0) return 0f

        val faceArea = boundingBox.width() * boundingBox.height()
        val viewArea = viewWidth * viewHeight

        // The result is a fraction, not a percent: a 300×400 box in a 1000×1200 view gives 0.1.
        return faceArea / viewArea
    }

    /**
     * Check if face bounding box covers more than 90% of the view
     */
    fun coversEntireFrame(viewWidth: Float, viewHeight: Float): Boolean {
        // Both dimensions must exceed 90%, so a box that is only very tall or only very wide
        // returns false.
        return boundingBox.height() > viewHeight * 0.9f &&
                boundingBox.width() > viewWidth * 0.9f
    }
}
