package me.didit.sdk.core.ml

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Image quality analyzer for document capture.
 * Analyzes brightness, blur, contrast, and glare to determine if an image is suitable
 * for document OCR and verification.
 */
object ImageQualityAnalyzer {

    // MARK: - Thresholds

    private const val BLUR_THRESHOLD = 50f         // Laplacian variance threshold
    /**
     * These bounds only feed the score. Passing also needs an average above
     * SUFFICIENT_LIGHT_THRESHOLD (120).
     */
    private const val BRIGHTNESS_MIN = 40f         // Minimum average brightness (0-255)
    private const val BRIGHTNESS_MAX = 230f        // Maximum average brightness (0-255)
    private const val OVEREXPOSURE_MAX = 0.10f     // Maximum overexposed pixels ratio (10%)
    private const val EDGE_STRENGTH_MIN = 10f      // Minimum edge strength
    private const val CONTRAST_MIN = 0.40f         // Minimum contrast (0.0-1.0)
    private const val GLARE_MAX_RATIO = 0.15f      // Maximum glare ratio (15%)
    private const val GLARE_PIXEL_THRESHOLD = 248  // Pixel value threshold for glare detection

    // Scoring thresholds
    private const val SUFFICIENT_LIGHT_THRESHOLD = 120f    // Below this is too dark
    /**
     * 0.08 corresponds to a Laplacian variance of 4.
     */
    private const val SEVERE_BLUR_THRESHOLD = 0.08f        // Below this is severely blurry
    private const val BLUR_SCORE_THRESHOLD = 0.15f         // Below this is too blurry
    private const val MIN_CONFIDENCE = 40f

    // Score weights (sum to 1.0)
    private const val BLUR_WEIGHT = 0.25f
    /**
     * The weights add to 1.0, so confidence spans 0 to 100. The three binary checks alone
     * contribute 45.
     */
    private const val GLARE_WEIGHT = 0.15f
    private const val CONTRAST_WEIGHT = 0.15f
    private const val BRIGHTNESS_WEIGHT = 0.20f
    private const val EDGE_WEIGHT = 0.15f
    private const val OVEREXPOSURE_WEIGHT = 0.10f

    // Inset ratio for ROI (20% inset on each side to focus on document center)
    private const val ANALYSIS_INSET = 0.20f

    // MARK: - Public API

    /**
     * Analyzes a bitmap region to determine image quality.
     *
     * @param bitmap The full captured frame
     * @param detectionRect The detected document rectangle in bitmap coordinates
     * @return QualityResult with detailed metrics and pass/fail status
     */
    fun analyze(bitmap: Bitmap, detectionRect: Rect): QualityResult {
        // Calculate inner ROI (20% inset on each side)
        val insetX = (detectionRect.width() * ANALYSIS_INSET).toInt()
        val insetY = (detectionRect.height() * ANALYSIS_INSET).toInt()

        // The inset box is clamped to the bitmap. If the detection rect is off-frame or inverted,
        // width or height can go to zero or negative, and the check below catches that.
        val roi = Rect(
            maxOf(0, detectionRect.left + insetX),
            maxOf(0, detectionRect.top + insetY),
            minOf(bitmap.width, detectionRect.right - insetX),
            minOf(bitmap.height, detectionRect.bottom - insetY)
        )

        // Handle degenerate case
        if (roi.width() <= 2 || roi.height() <= 2) {
            // Any ROI smaller than 3x3 leaves no interior for the Laplacian passes, so all metrics
            // are reported as zero.
            return QualityResult(
                isGood = false,
                confidence = 0f,
                avgBrightness = 0f,
                blurScore = 0f,
                glareRatio = 0f,
                overexposedRatio = 0f,
                contrastScore = 0f,
                edgeStrength = 0f,
                issue = InstructionMessage.PLACE_DOCUMENT
            )
        }

        val roiWidth = roi.width()
        val roiHeight = roi.height()

        // Extract pixels from ROI
        val pixels = IntArray(roiWidth * roiHeight)
        // Stride equals roiWidth, so pixel (x, y) sits at index y * roiWidth + x, which the
        // Laplacian loops rely on.
        bitmap.getPixels(pixels, 0, roiWidth, roi.left, roi.top, roiWidth, roiHeight)

        // Run analysis passes
        val brightnessResult = analyzeBrightness(pixels)
        val blurVariance = analyzeBlur(pixels, roiWidth, roiHeight)
        val glareRatio = analyzeGlare(pixels)
        val contrastScore = analyzeContrast(pixels)
        val edgeStrength = analyzeEdgeStrength(pixels, roiWidth, roiHeight)

        // Calculate sub-scores (0-1 range, higher is better)
        val blurScore = minOf(1f, blurVariance / BLUR_THRESHOLD)
        val brightnessScore = if (brightnessResult.average in BRIGHTNESS_MIN..BRIGHTNESS_MAX) 1f else 0f
        // Saturates at 20, twice EDGE_STRENGTH_MIN. An edge strength of 10 gives 0.5.
        val edgeScore = minOf(1f, edgeStrength / 20f)
        // A contrast of 0.2 gives 0.5, and anything at or above 0.40 gives 1.
        val contrastScoreScaled = minOf(1f, contrastScore / CONTRAST_MIN)
        val overexposureScore = if (brightnessResult.overexposedRatio <= OVEREXPOSURE_MAX) 1f else 0f
        val glareScore = if (glareRatio <= GLARE_MAX_RATIO) 1f else 0f

        // Calculate weighted confidence score
        val weightedConfidence = 100f * (
            BLUR_WEIGHT * blurScore +
            BRIGHTNESS_WEIGHT * brightnessScore +
            EDGE_WEIGHT * edgeScore +
            CONTRAST_WEIGHT * contrastScoreScaled +
            OVEREXPOSURE_WEIGHT * overexposureScore +
            GLARE_WEIGHT * glareScore
        )

        // Decision logic
        val passes = weightedConfidence > MIN_CONFIDENCE &&
                     brightnessResult.average > SUFFICIENT_LIGHT_THRESHOLD &&
                     brightnessResult.overexposedRatio <= OVEREXPOSURE_MAX &&
                     blurScore >= BLUR_SCORE_THRESHOLD &&
                     glareRatio <= GLARE_MAX_RATIO

        // Determine issue message (priority order)
        val issue = if (passes) null else {
            // Only reached when the frame fails, so determineIssue always returns a message here.
            determineIssue(blurScore, brightnessResult.average, brightnessResult.overexposedRatio, glareRatio)
        }

        return QualityResult(
            isGood = passes,
            confidence = weightedConfidence,
            avgBrightness = brightnessResult.average,
            blurScore = blurScore,
            glareRatio = glareRatio,
            overexposedRatio = brightnessResult.overexposedRatio,
            contrastScore = contrastScore,
            edgeStrength = edgeStrength,
            issue = issue
        )
    }

    // MARK: - Analysis Methods

    data class BrightnessResult(val average: Float, val overexposedRatio: Float)

    /**
     * Analyzes brightness statistics.
     */
    private fun analyzeBrightness(pixels: IntArray): BrightnessResult {
        var sum = 0.0
        var overexposedCount = 0
        val totalPixels = pixels.size

        for (pixel in pixels) {
            // Luminance formula
            val r = (pixel shr 16) and 0xFF
            val g = (pixel shr 8) and 0xFF
            val b = pixel and 0xFF
            val gray = 0.299f * r + 0.587f * g + 0.114f * b

            sum += gray
            // Only pixels at or next to pure white reach this, unlike the glare test's lower
            // threshold of 248.
            if (gray >= 255f) overexposedCount++
        }

        /**
         * analyze never passes an empty array, but the guard avoids dividing by zero.
         */
        val average = if (totalPixels > 0) (sum / totalPixels).toFloat() else 0f
        val overexposedRatio = if (totalPixels > 0) overexposedCount.toFloat() / totalPixels else 0f

        return BrightnessResult(average, overexposedRatio)
    }

    /**
     * Analyzes blur using Laplacian variance on center region.
     */
    private fun analyzeBlur(pixels: IntArray, width: Int, height: Int): Float {
        if (width < 3 || height < 3) return 0f

        var sum = 0.0
        var sumSq = 0.0
        var count = 0

        // Apply Laplacian kernel (center region, skip border)
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                // Only the green channel is used as a cheap luminance proxy, unlike the weighted
                // gray used elsewhere.
                val center = (pixels[y * width + x] shr 8) and 0xFF
                val top = (pixels[(y - 1) * width + x] shr 8) and 0xFF
                val bottom = (pixels[(y + 1) * width + x] shr 8) and 0xFF
                val left = (pixels[y * width + (x - 1)] shr 8) and 0xFF
                val right = (pixels[y * width + (x + 1)] shr 8) and 0xFF

                // The range is -1020..1020, which is safe as an Int.
                val laplacian = top + bottom + left + right - 4 * center
                sum += laplacian
                sumSq += laplacian.toDouble() * laplacian
                count++
            }
        }

        if (count == 0) return 0f
        val mean = sum / count
        // Computed as E[x²] − mean². Float rounding can leave a tiny negative, hence abs.
        val variance = (sumSq / count) - (mean * mean)
        return kotlin.math.abs(variance.toFloat())
    }

    /**
     * Analyzes glare ratio (percentage of very bright pixels).
     */
    private fun analyzeGlare(pixels: IntArray): Float {
        var glarePixels = 0

        for (pixel in pixels) {
            val r = (pixel shr 16) and 0xFF
            val g = (pixel shr 8) and 0xFF
            val b = pixel and 0xFF
            // Truncation means a gray of 247.9 is not counted as glare.
            val gray = (0.299f * r + 0.587f * g + 0.114f * b).toInt()

            if (gray >= GLARE_PIXEL_THRESHOLD) glarePixels++
        }

        return if (pixels.isNotEmpty()) glarePixels.toFloat() / pixels.size else 0f
    }

    /**
     * Calculates contrast as normalized difference between darkest and brightest pixels.
     * Lower contrast may indicate washed-out image.
     *
     * @return contrast score (0.0-1.0)
     */
    private fun analyzeContrast(pixels: IntArray): Float {
        // With no pixels this yields (0 − 255) / 255 = -1. analyze guarantees at least 3x3 pixels.
        var minGray = 255f
        var maxGray = 0f

        for (pixel in pixels) {
            val r = (pixel shr 16) and 0xFF
            val g = (pixel shr 8) and 0xFF
            val b = pixel and 0xFF
            val gray = 0.299f * r + 0.587f * g + 0.114f * b

            if (gray < minGray) minGray = gray
            if (gray > maxGray) maxGray = gray
        }

        val contrastRange = maxGray - minGray
        // For example, min 30 and max 200 give 170 / 255 ≈ 0.67.
        return contrastRange / 255f
    }

    /**
     * Calculates edge strength using sum of absolute Laplacian values.
     * Higher values indicate sharper edges and more text.
     *
     * @return average absolute Laplacian response
     */
    private fun analyzeEdgeStrength(pixels: IntArray, width: Int, height: Int): Float {
        if (width < 3 || height < 3) return 0f

        var sum = 0.0
        var count = 0

        // Apply Laplacian kernel (center region, skip border)
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                val center = (pixels[y * width + x] shr 8) and 0xFF
                val top = (pixels[(y - 1) * width + x] shr 8) and 0xFF
                val bottom = (pixels[(y + 1) * width + x] shr 8) and 0xFF
                val left = (pixels[y * width + (x - 1)] shr 8) and 0xFF
                val right = (pixels[y * width + (x + 1)] shr 8) and 0xFF

                val laplacian = top + bottom + left + right - 4 * center
                sum += kotlin.math.abs(laplacian).toDouble()
                count++
            }
        }

        return if (count > 0) (sum / count).toFloat() else 0f
    }

    /**
     * Determines the primary issue from quality metrics.
     */
    private fun determineIssue(
        blurScore: Float,
        averageBrightness: Float,
        overexposedRatio: Float,
        glareRatio: Float
    ): InstructionMessage {
        // Priority order: severe blur with enough light → too dark → overexposed → blur → glare
        if (blurScore < SEVERE_BLUR_THRESHOLD && averageBrightness > 100f) {
            // Severe blur is reported first only in bright frames, so dim, low-variance frames
            // fall through to TOO_DARK.
            return InstructionMessage.BLURRY
        }
        if (averageBrightness < SUFFICIENT_LIGHT_THRESHOLD) {
            return InstructionMessage.TOO_DARK
        }
        if (overexposedRatio > OVEREXPOSURE_MAX) {
            return InstructionMessage.TOO_BRIGHT
        }
        if (blurScore < BLUR_SCORE_THRESHOLD) {
            return InstructionMessage.BLURRY
        }
        if (glareRatio > GLARE_MAX_RATIO) {
            return InstructionMessage.GLARE
        }
        // Fallback (e.g. confidence too low with no specific issue)
        return InstructionMessage.HOLD_STILL
    }
}
