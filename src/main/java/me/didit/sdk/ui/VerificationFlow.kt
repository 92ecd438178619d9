package me.didit.sdk.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import me.didit.sdk.DiditSdk
import me.didit.sdk.VerificationError
import me.didit.sdk.VerificationResult
import me.didit.sdk.features.document.DocumentCoordinator
import me.didit.sdk.features.document.ui.DocumentStepViewKt
import me.didit.sdk.features.email.EmailStepView
import me.didit.sdk.features.face.FaceCoordinator
import me.didit.sdk.features.face.ui.FaceStepViewKt
import me.didit.sdk.features.nfc.NfcCoordinator
import me.didit.sdk.features.nfc.NfcScreen
import me.didit.sdk.features.nfc.ui.NfcStepViewKt
import me.didit.sdk.features.nfc.ui.NfcUnavailableScreen
import me.didit.sdk.features.phone.PhoneStepView
import me.didit.sdk.features.poa.PoaCoordinator
import me.didit.sdk.features.poa.ui.PoaStepViewKt
import me.didit.sdk.features.questionnaire.ui.QuestionnaireStepView
import me.didit.sdk.models.SessionStatus
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.ui.components.ExitConfirmationDialogKt
import me.didit.sdk.ui.flow.ErrorConfig
import me.didit.sdk.ui.flow.FlowState
import me.didit.sdk.ui.flow.VerificationCoordinator
import me.didit.sdk.ui.screens.ResubmitInfoScreen
import me.didit.sdk.ui.screens.StartKYCScreen
import me.didit.sdk.ui.screens.TransitionScreen
import me.didit.sdk.ui.screens.VerificationDoneScreenKt
import me.didit.sdk.ui.screens.VerificationErrorScreenKt
import me.didit.sdk.ui.theme.DiditThemeKt

/**
 * Entry point of the verification UI, hosted by [VerificationActivity].
 *
 * Creates the [VerificationCoordinator] and shows the screen of its current [FlowState]:
 * - Start, ResubmitInfo and Transition screens, which move the coordinator on
 * - the step view of the current API step, whose completion goes to
 *   [VerificationCoordinator.handleStepComplete]
 * - Done and Error screens, which finish the flow
 *
 * Closing a step asks for confirmation first; leaving cancels the verification.
 *
 * @param onComplete Receives the final result once the coordinator has one.
 */
@Composable
fun VerificationFlow(onComplete: (VerificationResult) -> Unit) {
    DiditTheme {
        // viewModel() ties the coordinator to the activity's ViewModelStore, so it and its flows
        // outlive recomposition and configuration changes. The step coordinators below share the
        // same owner.
        val coordinator: VerificationCoordinator = viewModel()
        val flowState by coordinator.flowState.collectAsState()
        val features by coordinator.features.collectAsState()
        val currentFeatureIndex by coordinator.currentFeatureIndex.collectAsState()
        val sessionStatus by coordinator.sessionStatus.collectAsState()
        val errorConfig by coordinator.errorConfig.collectAsState()
        val result by coordinator.result.collectAsState()

        // Plain remember, not rememberSaveable, so a pending exit confirmation is dropped when the
        // activity is recreated.
        var showExitConfirmation by remember { mutableStateOf(false) }

        // The result is handed on once; the activity finishes when it receives it.
        LaunchedEffect(result) {
            // The effect re-runs only when result changes. A null result does nothing, and
            // recompositions with the same result do not call onComplete again.
            result?.let(onComplete)
        }

        // Binding the value gives the Transition and Step branches a smart-cast snapshot of this
        // composition. In the Error state nothing is drawn while errorConfig is still null.
        when (val state = flowState) {
            FlowState.Start -> StartKYCScreen(
                features = features,
                currentFeatureIndex = currentFeatureIndex,
                onContinue = { coordinator.proceedFromStart() },
            )

            FlowState.ResubmitInfo -> ResubmitInfoScreen(
                onContinue = { coordinator.proceedFromResubmitInfo() },
            )

            is FlowState.Transition -> TransitionScreen(
                feature = features.getOrNull(currentFeatureIndex),
                instance = state.instance,
                currentFeatureIndex = currentFeatureIndex,
                totalFeatures = features.size,
                onContinue = { coordinator.proceedFromTransition(state.step) },
                onClose = { showExitConfirmation = true },
            )

            // The key gives every entry into a step fresh composition state, so a repeated step
            // starts its coordinator again.
            is FlowState.Step -> key(state.key) {
                StepView(
                    step = state.step,
                    currentFeatureIndex = currentFeatureIndex,
                    totalFeatures = features.size,
                    onStepComplete = { nextStep -> coordinator.handleStepComplete(nextStep) },
                    onClose = { showExitConfirmation = true },
                )
            }

            // Nothing is reported on entering Done. The result comes only from finishWithSuccess
            // when the user taps done.
            FlowState.Done -> VerificationDoneScreen(
                status = sessionStatus,
                onDone = { coordinator.finishWithSuccess() },
            )

            // The coordinator raises only the expired-session error, so leaving reports it.
            FlowState.Error -> errorConfig?.let { config ->
                VerificationErrorScreen(
                    errorConfig = config,
                    onRetry = { coordinator.retry() },
                    onExit = { coordinator.finishWithError(VerificationError.SessionExpired) },
                )
            }
        }

        // The dialog is drawn over whatever screen is current, because its flag is separate from
        // flowState. Exit clears the flag before cancelling, so the dialog is not shown again on
        // the screen that follows.
        if (showExitConfirmation) {
            ExitConfirmationDialog(
                onExit = {
                    showExitConfirmation = false
                    coordinator.cancel()
                },
                onStay = { showExitConfirmation = false },
            )
        }
    }
}

/**
 * Step view of the feature that handles [step]. Document, face, NFC and proof of address keep their
 * coordinator (a ViewModel of the activity), which is started here and reports the next step;
 * phone, email and questionnaire create and start their own.
 *
 * A coordinator is started in the step's first composition, before its view reads the current
 * screen, so one reused from an earlier step never shows that step's last screen.
 */
@Composable
private fun StepView(
    step: SessionCurrentStep,
    currentFeatureIndex: Int,
    totalFeatures: Int,
    onStepComplete: (SessionCurrentStep) -> Unit,
    onClose: () -> Unit,
) {
    // The when covers every SessionCurrentStep constant, including the ones with no view. A new
    // constant therefore fails to compile until it is placed here.
    when (step) {
        SessionCurrentStep.OCR,
        SessionCurrentStep.OCR_BACK -> {
            val coordinator: DocumentCoordinator = viewModel()
            // With no keys, and the key() around StepView, this block runs once per step entry.
            // The callback is set before start, so a completion reported during start still
            // reaches onStepComplete. Later recompositions keep the callback captured here.
            remember {
                coordinator.setOnComplete(onStepComplete)
                // OCR and OCR_BACK share one coordinator, so start is told which side to run.
                coordinator.start(step)
            }
            DocumentStepView(coordinator, totalFeatures, currentFeatureIndex, onClose)
        }

        SessionCurrentStep.NFC -> {
            val coordinator: NfcCoordinator = viewModel()
            // The cast needs LocalContext to be the Activity itself. A wrapped context makes it
            // throw.
            val activity = LocalContext.current as Activity
            remember {
                coordinator.setOnComplete(onStepComplete)
                coordinator.start()
                coordinator.checkNfcAvailability(activity)
            }
            // Reading currentScreen here lets an UNAVAILABLE result from checkNfcAvailability swap
            // the intro for the unavailable screen.
            val screen by coordinator.currentScreen.collectAsState()
            // NfcStepView draws the intro only; a device without NFC gets the unavailable screen.
            if (screen == NfcScreen.UNAVAILABLE) {
                NfcUnavailableScreen(
                    currentFeatureIndex = currentFeatureIndex,
                    totalFeatures = totalFeatures,
                    allowSkip = coordinator.allowSkip,
                    onClose = onClose,
                    onComplete = onStepComplete,
                )
            } else {
                NfcStepView(coordinator, currentFeatureIndex, totalFeatures, onClose) {
                    // Scanning starts only when the intro's action fires, with the activity
                    // captured at the step's first composition.
                    coordinator.startScanning(activity)
                }
            }
        }

        SessionCurrentStep.LIVENESS,
        SessionCurrentStep.FACE,
        SessionCurrentStep.FACE_MATCH,
        SessionCurrentStep.AGE_ESTIMATION -> {
            val coordinator: FaceCoordinator = viewModel()
            remember {
                // The face coordinator reports a nullable step. A null is dropped, so the flow
                // stays on this step.
                coordinator.setOnComplete { nextStep -> nextStep?.let(onStepComplete) }
                coordinator.start()
            }
            FaceStepView(coordinator, currentFeatureIndex, totalFeatures, onClose)
        }

        SessionCurrentStep.PHONE,
        SessionCurrentStep.PHONE_VERIFICATION -> PhoneStepView(
            totalFeatures = totalFeatures,
            currentFeatureIndex = currentFeatureIndex,
            onComplete = onStepComplete,
            onBack = onClose,
        )

        SessionCurrentStep.EMAIL,
        SessionCurrentStep.EMAIL_VERIFICATION -> EmailStepView(
            totalFeatures = totalFeatures,
            currentFeatureIndex = currentFeatureIndex,
            onComplete = { nextStep -> nextStep?.let(onStepComplete) },
            onBack = onClose,
        )

        SessionCurrentStep.PROOF_OF_ADDRESS -> {
            val coordinator: PoaCoordinator = viewModel()
            remember {
                coordinator.setOnComplete(onStepComplete)
                coordinator.start()
            }
            PoaStepView(coordinator, totalFeatures, currentFeatureIndex, onClose)
        }

        SessionCurrentStep.QUESTIONNAIRE -> QuestionnaireStepView(
            questionnaireId = DiditSdk.sessionStepData?.questionnaire?.questionnaireId ?: "",
            totalFeatures = totalFeatures,
            currentFeatureIndex = currentFeatureIndex,
            onComplete = { nextStep -> onStepComplete(nextStep as SessionCurrentStep) },
            onBack = onClose,
        )

        // No feature handles these: the coordinator goes to Done for FINISHED and the backend-only
        // steps, and an unknown step has no view.
        SessionCurrentStep.FINISHED,
        SessionCurrentStep.UNKNOWN,
        SessionCurrentStep.AML,
        SessionCurrentStep.DATABASE_VALIDATION,
        SessionCurrentStep.IP_ANALYSIS -> Unit
    }
}

// Kotlin entry points to the composables the flow uses that exist only as decompiled Java
// (DiditThemeKt, DocumentStepViewKt …). Each one calls the Java function with the current
// composer, changed = 0 (every argument is compared) and a defaults mask for the parameters it
// leaves to the Java side. The casts name the Java side's spelling of the library types
// (stubs/mirror); the build maps them back to the real ones.

@Composable
private fun DiditTheme(content: @Composable () -> Unit) {
    DiditThemeKt.DiditTheme(content as e8.p_2<*, *, *>, currentComposer as t0.l_2, 0)
}

@Composable
private fun ExitConfirmationDialog(onExit: () -> Unit, onStay: () -> Unit) {
    ExitConfirmationDialogKt.ExitConfirmationDialog(
        onExit as e8.a_2<*>, onStay as e8.a_2<*>, currentComposer as t0.l_2, 0
    )
}

@Composable
private fun VerificationDoneScreen(status: SessionStatus, onDone: () -> Unit) {
    // modifier (bit 4) is left to its default
    VerificationDoneScreenKt.VerificationDoneScreen(
        status, onDone as e8.a_2<*>, null, currentComposer as t0.l_2, 0, 4
    )
}

@Composable
private fun VerificationErrorScreen(errorConfig: ErrorConfig, onRetry: () -> Unit, onExit: () -> Unit) {
    // modifier (bit 8) is left to its default
    VerificationErrorScreenKt.VerificationErrorScreen(
        errorConfig, onRetry as e8.a_2<*>, onExit as e8.a_2<*>, null, currentComposer as t0.l_2, 0, 8
    )
}

@Composable
private fun DocumentStepView(
    coordinator: DocumentCoordinator,
    totalFeatures: Int,
    currentFeatureIndex: Int,
    onClose: () -> Unit,
) {
    // modifier (bit 16) is left to its default. The step ends through the coordinator's callback,
    // so the view's own onComplete has nothing to do.
    DocumentStepViewKt.DocumentStepView(
        coordinator, totalFeatures, currentFeatureIndex, onClose as e8.a_2<*>, null,
        {} as e8.a_2<*>, currentComposer as t0.l_2, 0, 16
    )
}

@Composable
private fun FaceStepView(
    coordinator: FaceCoordinator,
    currentFeatureIndex: Int,
    totalFeatures: Int,
    onClose: () -> Unit,
) {
    // Unlike the other bridges, these arguments and the composer are passed without casts.
    FaceStepViewKt.FaceStepView(coordinator, currentFeatureIndex, totalFeatures, onClose, currentComposer, 0, 0)
}

@Composable
private fun NfcStepView(
    coordinator: NfcCoordinator,
    currentFeatureIndex: Int,
    totalFeatures: Int,
    onClose: () -> Unit,
    onStartScanning: () -> Unit,
) {
    NfcStepViewKt.NfcStepView(
        coordinator, currentFeatureIndex, totalFeatures, onClose as e8.a_2<*>,
        onStartScanning as e8.a_2<*>, currentComposer as t0.l_2, 0, 0
    )
}

@Composable
private fun PoaStepView(
    coordinator: PoaCoordinator,
    totalFeatures: Int,
    currentFeatureIndex: Int,
    onClose: () -> Unit,
) {
    // The step ends through the coordinator's callback, so the view's own onComplete has nothing
    // to do.
    PoaStepViewKt.PoaStepView(
        coordinator, totalFeatures, currentFeatureIndex, onClose as e8.a_2<*>, {} as e8.a_2<*>,
        currentComposer as t0.l_2, 0, 0
    )
}
