/*
 * Lists the states a detection flow can report for UI feedback. Only Detected and Error carry a
 * value.
 */
package me.didit.sdk.core.ml

/**
 * Detection state for UI feedback.
 */
sealed class DetectionState {
    /**
     * As data objects, the stateless cases are singletons and print their own name from toString.
     */
    data object Loading : DetectionState()
    data object NoDocument : DetectionState()
    data object Scanning : DetectionState()
    data class Detected(val closenessScore: Float) : DetectionState()
    data object Aligned : DetectionState()
    data object Ready : DetectionState()
    data object Captured : DetectionState()
    data class Error(val fallbackToManual: Boolean) : DetectionState()
}
