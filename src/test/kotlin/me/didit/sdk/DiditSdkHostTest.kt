/*
 * Drives the host-facing calls on DiditSdk against the harness's fake backend, one flow per test.
 * Each test declares a workflow on the backend, starts a verification, then waits on
 * DiditSdk.state until it reaches the state under test. It then checks the state, the session
 * fields the SDK keeps, and the results list that the start callback fills. Waiting for Ready or
 * Idle before asserting keeps each check after the asynchronous session work it depends on.
 */
package me.didit.sdk

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.ui.theme.DiditColors
import me.didit.sdk.ui.theme.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The host's calls on [DiditSdk]: initialize, the two starts, opening the UI, cancel and clearing an error. */
@RunWith(RobolectricTestRunner::class)
class DiditSdkHostTest : SdkTestHarness() {

    @Test
    fun repeatedInitializeIsIgnored() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Captured before the second initialize, so assertSame proves the API service was not
        // rebuilt.
        val service = DiditSdk.apiService
        // The wrapper reports itself as its own application context, so if this call were taken
        // the stored context would no longer be the same object as app.
        DiditSdk.initialize(object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
        })
        assertTrue(DiditSdk.isInitialized())
        assertSame(app, DiditSdk.applicationContext)
        assertSame(service, DiditSdk.apiService)
    }

    @Test
    fun startByWorkflowCreatesTheSessionAndLoadsItsStep() {
        backend.workflow("wf-host", listOf("EMAIL_VERIFICATION", "PHONE_VERIFICATION"))
        DiditSdk.startVerification(workflowId = "wf-host", vendorData = "customer-42") { results += it }
        // Checked right after the call returns, before the backend answers, so CreatingSession
        // must be set synchronously.
        assertEquals(DiditSdkState.CreatingSession, DiditSdk.state.value)
        awaitState { it == DiditSdkState.Ready }

        val session = backend.lastSession!!
        assertEquals("customer-42", session.vendorData)
        assertEquals(DiditSdk.getLanguageCode(), session.language)
        assertEquals(session.id, DiditSdk.sessionId)
        assertEquals(session.token, DiditSdk.sessionToken)
        assertEquals(SessionCurrentStep.EMAIL_VERIFICATION, DiditSdk.sessionStepData!!.currentStep)
        // Reaching Ready delivers no result; the callback fires only when a verification ends.
        assertTrue(results.isEmpty())
    }

    @Test
    fun retryBlockedSessionFailsWithDeclinedAndReturnsToIdle() {
        backend.workflow("wf-blocked", listOf("EMAIL_VERIFICATION")) {
            maxRetryAttempts = 1
            // Although the backend reports "Abandoned", the delivered SessionData below expects
            // DECLINED together with the RetryBlocked error.
            onNewSession = { it.blockRetries(status = "Abandoned") }
        }
        DiditSdk.startVerification(workflowId = "wf-blocked") { results += it }
        awaitState { it == DiditSdkState.Idle }

        val blocked = SessionData(backend.lastSession!!.id, VerificationStatus.DECLINED)
        assertEquals(listOf(VerificationResult.Failed(VerificationError.RetryBlocked, blocked)), results)
        // Falling back to Idle also clears the session token.
        assertNull(DiditSdk.sessionToken)
    }

    @Test
    fun unknownWorkflowShowsTheServerDetailUntilDismissed() {
        DiditSdk.startVerification(workflowId = "wf-missing") { results += it }
        awaitState { it is DiditSdkState.Error }
        // The error state carries the server's detail text unchanged, and no result is delivered,
        // so only dismissError leaves it.
        assertEquals(DiditSdkState.Error("Workflow not found."), DiditSdk.state.value)
        assertTrue(results.isEmpty())

        DiditSdk.dismissError()
        assertEquals(DiditSdkState.Idle, DiditSdk.state.value)
    }

    @Test
    fun aWhiteLabelColorLeftEmptyKeepsItsDefault() {
        backend.workflow("wf-colors", listOf("EMAIL_VERIFICATION")) {
            // The empty primary color falls back to its default in toColor, while "#102030" is
            // read as opaque and becomes Color(0xFF102030).
            whiteLabel = mapOf("color_primary" to "", "color_background" to "#102030")
        }
        startWorkflow("wf-colors")
        assertEquals(DiditColors.primary, ThemeManager.primary)
        assertEquals(Color(0xFF102030), ThemeManager.background)
    }

    @Test
    fun startWithTokenLoadsTheStep_expiredSessionFailsTheVerification() {
        backend.workflow("wf-token", listOf("PHONE_VERIFICATION"))
        val session = backend.newSession("wf-token")
        startWithToken(session.token)
        // A token start skips session creation, so the first state is Loading rather than
        // CreatingSession.
        assertEquals(DiditSdkState.Loading, DiditSdk.state.value)
        awaitState { it == DiditSdkState.Ready }
        assertEquals(session.id, DiditSdk.sessionId)
        assertEquals(SessionCurrentStep.PHONE_VERIFICATION, DiditSdk.sessionStepData!!.currentStep)

        val expired = backend.newSession("wf-token").apply { expire() }
        startWithToken(expired.token)
        awaitState { it == DiditSdkState.Idle }
        // An expired token fails with SessionExpired and no session data, and the SDK returns to
        // Idle.
        assertEquals(listOf(VerificationResult.Failed(VerificationError.SessionExpired, session = null)), results)
    }

    @Test
    fun verificationUiOpensOnlyWhenReady() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // With no session loaded, launching the UI must start no activity.
        DiditSdk.launchVerificationUI(host)
        assertNull(shadowOf(host).nextStartedActivity)

        backend.workflow("wf-ui", listOf("EMAIL_VERIFICATION"))
        startWorkflow("wf-ui")
        launchUi()
        awaitText(string(R.string.start_continue))
    }

    @Test
    fun cancelDeliversCancelledWithTheSession() {
        backend.workflow("wf-cancel", listOf("EMAIL_VERIFICATION"))
        startWorkflow("wf-cancel")
        // Results are checked without waiting, so cancel delivers Cancelled synchronously with the
        // session still PENDING.
        DiditSdk.cancelVerification()

        val session = SessionData(backend.lastSession!!.id, VerificationStatus.PENDING)
        assertEquals(listOf(VerificationResult.Cancelled(session)), results)
        assertEquals(DiditSdkState.Idle, DiditSdk.state.value)
        assertNull(DiditSdk.sessionId)
    }

    @Test
    fun aVerificationStartedFromTheCallbackGetsItsOwnResult() {
        backend.workflow("wf-again", listOf("EMAIL_VERIFICATION"))
        DiditSdk.startVerification(workflowId = "wf-again") { first ->
            results += first
            // Starting again inside the first callback must get a callback of its own. Each cancel
            // below then ends one verification, so both results arrive and the count is 2.
            DiditSdk.startVerification(workflowId = "wf-again") { results += it }
        }
        awaitState { it == DiditSdkState.Ready }
        DiditSdk.cancelVerification()
        awaitState { it == DiditSdkState.Ready }
        DiditSdk.cancelVerification()
        assertEquals(2, results.size)
    }
}
