/*
 * Holds the acceptance thresholds for a detection: position and quality counts, a stability
 * threshold, a minimum stable time and a stability window size. Two preset instances supply the
 * values for each document type.
 */
package me.didit.sdk.core.ml

/**
 * Configuration for detection acceptance criteria.
 */
internal data class DetectionConfig(
    val requiredPositionCount: Int,
    val requiredQualityCount: Int,
    val stabilityThreshold: Float,
    val minimumStableTime: Double,
    val stabilityWindowSize: Int
) {
    /**
     * The passport preset is looser than the ID card preset on every field: it needs fewer
     * position and quality counts, allows a larger stability threshold, and uses a shorter stable
     * time and a smaller window.
     */
    companion object {
        /**
         * Standard configuration for ID cards.
         */
        val ID_CARD = DetectionConfig(
            requiredPositionCount = 8,
            requiredQualityCount = 6,
            stabilityThreshold = 0.02f,
            minimumStableTime = 1.2,
            stabilityWindowSize = 6
        )

        /**
         * Configuration for passports.
         */
        val PASSPORT = DetectionConfig(
            requiredPositionCount = 5,
            requiredQualityCount = 4,
            stabilityThreshold = 0.035f,
            minimumStableTime = 0.8,
            stabilityWindowSize = 4
        )
    }
}
