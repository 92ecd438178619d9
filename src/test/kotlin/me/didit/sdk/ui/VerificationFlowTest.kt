/*
 * Robolectric tests that drive the verification activity against the test backend and check which
 * screen appears and what result the host's callback receives. Each test first declares a workflow
 * on the backend and starts it; only then does it launch the activity or build a
 * VerificationCoordinator. The UI tests wait for screen texts, click through, and end with
 * assertEndedWith. The routing tests call coordinator methods directly and read flowState and
 * result without launching any UI.
 */
package me.didit.sdk.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import me.didit.sdk.SessionData
import me.didit.sdk.VerificationError
import me.didit.sdk.VerificationResult
import me.didit.sdk.VerificationStatus
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.ui.flow.ErrorConfig
import me.didit.sdk.ui.flow.FeatureType
import me.didit.sdk.ui.flow.FlowState
import me.didit.sdk.ui.flow.VerificationCoordinator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The flow's own screens (start, resubmission reasons, transition, error, done, leaving part-way),
 * then the routing rules under them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerificationFlowTest : SdkTestHarness() {
    /**
     * Set only by open(), so any test that calls assertEndedWith or shadowOf(activity) must call
     * open() first.
     */
    private lateinit var activity: Activity

    private fun open() {
        launchUi().onActivity { activity = it }
    }

    /** The activity finished and the host's callback got [expected] and nothing else. */
    private fun assertEndedWith(expected: VerificationResult) {
        // Waits up to ten seconds for the activity to finish. Comparing against a whole list means
        // an extra or repeated callback also fails the test.
        compose.waitUntil(10_000) { activity.isFinishing }
        assertEquals(listOf(expected), results)
    }

    /**
     * Expected session for the Failed and Cancelled results: the id of the backend's latest
     * session with status PENDING. The !! throws if no session was created.
     */
    private fun session() = SessionData(backend.lastSession!!.id, VerificationStatus.PENDING)

    @Test
    fun startScreenListsTheWorkflowsFeatures_continueOpensTheFirstStep() {
        // Face match is folded into liveness and AML runs on the backend: neither is listed.
        backend.workflow("wf", listOf("EMAIL_VERIFICATION", "LIVENESS", "FACE_MATCH", "AML", "QUESTIONNAIRE"))
        startWorkflow("wf")
        open()
        awaitText(string(R.string.start_title))
        screenshot("flow-start")
        // Reads each row's top edge. The list equals its sorted copy only if email, face and
        // questionnaire appear top to bottom in that order, so LIVENESS is shown as face
        // verification.
        val tops = listOf(R.string.feature_email_verification, R.string.feature_face_verification, R.string.feature_questionnaire)
            .map { compose.onNodeWithText(string(it)).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
        // Face match gets no row of its own, and nothing is checked for AML here.
        compose.onNodeWithText(string(R.string.feature_face_match)).assertDoesNotExist()

        compose.onNodeWithText(string(R.string.start_continue)).performClick()
        awaitText(string(R.string.email_title))
        screenshot("flow-first-step")
    }

    @Test
    fun resubmittedSessionShowsItsReasons_thenTheStartScreen_thenTheResubmittedStep() {
        backend.workflow("wf", listOf("OCR", "EMAIL_VERIFICATION")) {
            // The new session comes back asking for the email step again with a disposable-email
            // reason, so the reasons modal shows before the start screen.
            onNewSession = { it.resubmit("EMAIL_VERIFICATION" to "DISPOSABLE_EMAIL_DETECTED") }
        }
        startWorkflow("wf")
        open()
        awaitText(string(R.string.resubmit_modal_title))
        compose.onNodeWithText(string(R.string.resubmit_reason_disposable_email_detected)).assertExists()
        screenshot("flow-resubmit")

        compose.onNodeWithText(string(R.string.resubmit_continue_button)).performClick()
        awaitText(string(R.string.start_title))
        compose.onNodeWithText(string(R.string.start_continue)).performClick()
        // Continuing lands on email, the resubmitted step, not on OCR, which comes first in the
        // workflow.
        awaitText(string(R.string.email_title))
    }

    @Test
    fun expiredSessionShowsTheErrorScreen_whoseExitEndsInFailed() {
        backend.workflow("wf", listOf("EMAIL_VERIFICATION")) { onNewSession = { it.expire() } }
        startWorkflow("wf")
        open()
        awaitText(ErrorConfig.SESSION_EXPIRED.title)
        screenshot("flow-error")

        // The error screen's exit button is matched by the literal text "Cancel", not by a string
        // resource.
        compose.onNodeWithText("Cancel").performClick()
        assertEndedWith(VerificationResult.Failed(VerificationError.SessionExpired, session()))
    }

    @Test
    fun finishedSessionShowsTheDoneScreen_whoseButtonEndsInCompletedWithTheSessionsStatus() {
        backend.workflow("wf", listOf("EMAIL_VERIFICATION")) { onNewSession = { it.finish("Declined") } }
        startWorkflow("wf")
        open()
        awaitText(string(R.string.done_declined_title))
        screenshot("flow-done")

        compose.onNodeWithText(string(R.string.done_continue)).performClick()
        // The backend status "Declined" comes back as DECLINED in the completed result, with the
        // same session id.
        assertEndedWith(VerificationResult.Completed(SessionData(backend.lastSession!!.id, VerificationStatus.DECLINED)))
    }

    @Test
    fun closeOnAStep_stayKeepsTheStep_exitEndsInCancelled() {
        // Skipping the welcome screen makes the liveness intro the first screen, so the Close
        // button belongs to a step.
        backend.workflow("wf", listOf("LIVENESS")) { whiteLabel = mapOf("skip_welcome_screen" to true) }
        startWorkflow("wf")
        open()
        awaitText(string(R.string.face_intro_title))

        compose.onNodeWithContentDescription("Close").performClick()
        awaitText(string(R.string.exit_confirmation_title))
        screenshot("flow-exit-confirmation")
        compose.onNodeWithText(string(R.string.exit_confirmation_stay)).performClick()
        // Stay only dismisses the dialog; the step underneath stays on screen.
        compose.onNodeWithText(string(R.string.exit_confirmation_title)).assertDoesNotExist()
        compose.onNodeWithText(string(R.string.face_intro_title)).assertExists()

        compose.onNodeWithContentDescription("Close").performClick()
        compose.onNodeWithText(string(R.string.exit_confirmation_exit)).performClick()
        assertEndedWith(VerificationResult.Cancelled(session()))
    }

    @Test
    fun aSecondDocumentIsAnnouncedByTheTransitionScreen() {
        backend.workflow("wf", listOf("OCR", "OCR")) {
            allowDocuments("DEU", "P")
            imageCaptureMethods = listOf("UPLOAD")
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        startWorkflow("wf")
        open()
        // Matches only nodes that carry this text and can be clicked, so text elsewhere does not
        // match. The same matcher later detects that the second document step has started.
        val card = hasText(string(R.string.document_choose_from_device)) and hasClickAction()
        awaitText(string(R.string.document_choose_from_device))
        compose.onNode(card).performClick()
        // This click starts an activity for result, which the test answers below.
        compose.onNodeWithText(string(R.string.document_take_photo)).performClick()
        // An 800×600 PNG written to a temp file serves as the picked image.
        val passport = File.createTempFile("passport", ".png").apply {
            outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Returns RESULT_OK with the file's Uri to the intent that was started, as a picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(passport)))
        awaitText(string(R.string.document_confirm))
        compose.onNodeWithText(string(R.string.document_confirm)).performClick()

        // The transition screen names step 2 and the ID verification feature that comes next.
        awaitText(string(R.string.start_step, 2))
        compose.onNodeWithText(string(R.string.feature_id_verification)).assertExists()
        screenshot("flow-transition")
        compose.onNodeWithText(string(R.string.common_continue)).performClick()
        // The second OCR step starts asynchronously, so the test polls until the clickable card
        // exists again.
        compose.waitUntil(10_000) { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
    }

    // ── Rules the routing rests on ──────────────────────────────────────

    @Test
    fun sessionStatusChoosesTheFirstScreen_andTheStatusReportedOnCompletion() {
        // A session of its own workflow for each status, opened as the activity would open it.
        fun coordinatorFor(status: String): VerificationCoordinator {
            // Each status uses a workflow named after itself, so every coordinator gets a session
            // that was finished with that status.
            backend.workflow(status, listOf("EMAIL_VERIFICATION")) { onNewSession = { it.finish(status) } }
            startWorkflow(status)
            // Built after startWorkflow; its flowState is read straight away, without calling
            // proceedFromStart.
            return VerificationCoordinator()
        }
        // Kyc Expired and Abandoned are final too, but expiry wins.
        for (status in listOf("Kyc Expired", "Abandoned")) {
            // Both final statuses open the error screen, not the done screen.
            assertEquals(status, FlowState.Error, coordinatorFor(status).flowState.value)
        }
        // "In Review" is reported as PENDING and "Approved" as APPROVED.
        for ((status, reported) in listOf("Approved" to VerificationStatus.APPROVED, "In Review" to VerificationStatus.PENDING)) {
            val coordinator = coordinatorFor(status)
            assertEquals(status, FlowState.Done, coordinator.flowState.value)
            // The result is read only after this call, so it is the call that sets the Completed
            // value.
            coordinator.finishWithSuccess()
            assertEquals(reported, (coordinator.result.value as VerificationResult.Completed).session.status)
        }
    }

    @Test
    fun backendOnlyStepsHaveNoScreen() {
        // Eight names yield four features. EMAIL and EMAIL_VERIFICATION give a single email entry,
        // OCR becomes ID verification, and FACE_MATCH, AML and IP_ANALYSIS add nothing.
        assertEquals(
            listOf(FeatureType.EMAIL_VERIFICATION, FeatureType.ID_VERIFICATION, FeatureType.LIVENESS, FeatureType.AGE_ESTIMATION),
            FeatureType.parseFeatures(listOf("EMAIL", "OCR", "EMAIL_VERIFICATION", "FACE", "AGE_ESTIMATION", "FACE_MATCH", "AML", "IP_ANALYSIS")),
        )
        backend.workflow("wf", listOf("EMAIL_VERIFICATION", "AML"))
        startWorkflow("wf")
        val coordinator = VerificationCoordinator()
        coordinator.proceedFromStart()
        // Reporting AML as completed leads straight to Done, with no screen shown for AML.
        coordinator.handleStepComplete(SessionCurrentStep.AML)
        assertEquals(FlowState.Done, coordinator.flowState.value)
    }

    @Test
    fun retryFromAnErrorResumesAtTheStepReached() {
        backend.workflow("wf", listOf("EMAIL_VERIFICATION", "PHONE_VERIFICATION"))
        startWorkflow("wf")
        val coordinator = VerificationCoordinator()
        coordinator.proceedFromStart()
        // This call makes phone verification the step the test expects to resume at after the
        // error.
        coordinator.handleStepComplete(SessionCurrentStep.PHONE_VERIFICATION)
        coordinator.showError(ErrorConfig.SESSION_EXPIRED)
        // Retry goes back to the start screen, so proceedFromStart must be called again before the
        // step shows.
        coordinator.retry()
        coordinator.proceedFromStart()
        assertEquals(SessionCurrentStep.PHONE_VERIFICATION, (coordinator.flowState.value as FlowState.Step).step)
    }
}
