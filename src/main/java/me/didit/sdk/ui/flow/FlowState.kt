package me.didit.sdk.ui.flow

import me.didit.sdk.models.session.SessionCurrentStep

/**
 * Screen the verification flow shows, driven by [VerificationCoordinator.flowState].
 */
sealed class FlowState {
    /** Start screen listing the features. */
    data object Start : FlowState()

    /** Reasons the session was sent back for resubmission. */
    data object ResubmitInfo : FlowState()

    /** A verification step; key differs on every entry, so re-entering a step is a new state. */
    data class Step(val step: SessionCurrentStep, val key: Int) : FlowState()

    /** Screen shown before a repeated step (e.g. a second document); instance counts from 1. */
    data class Transition(val step: SessionCurrentStep, val instance: Int) : FlowState()

    /** The flow reached its end. */
    data object Done : FlowState()

    /** Error screen described by [VerificationCoordinator.errorConfig]. */
    data object Error : FlowState()
}
