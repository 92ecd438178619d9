package me.didit.sdk.core.ml

/**
 * Result of image quality analysis.
 */
data class QualityResult(
    val isGood: Boolean,
    val confidence: Float,           // 0-100
    val avgBrightness: Float,        // 0-255
    val blurScore: Float,            // Normalized Laplacian variance (0-1, higher = sharper)
    val glareRatio: Float,           // Percentage of very bright pixels (0-1)
    val overexposedRatio: Float,     // Percentage of fully saturated pixels (0-1)
    val contrastScore: Float,        // Image contrast (0-1)
    val edgeStrength: Float,         // Average edge intensity
    val issue: InstructionMessage? = null
)
