package me.didit.sdk.models

import me.didit.sdk.models.session.SessionCurrentStep

/**
 * The step a finished step hands on to: the session's next current step, as read from
 * [NextStepResponse.nextStepEnum].
 */
typealias NextStep = SessionCurrentStep
