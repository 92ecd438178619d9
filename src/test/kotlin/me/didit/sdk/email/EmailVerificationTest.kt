/*
 * Robolectric UI tests walk through the email step of a two-step workflow, email then phone,
 * against the harness's backend. openEmailStep registers the workflow, launches the UI and passes
 * the welcome screen. Each test then enters an address or relies on the session's own, sends the
 * code, reads it back from the backend and types it, and waits for the phone step. The second test
 * also drives the resend countdown by advancing the main looper's clock one second at a time.
 */
package me.didit.sdk.email

import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import stubs.server.Workflow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest : SdkTestHarness() {

    private val email = "ana@example.com"

    /** Opens the email step of a workflow whose next step is the phone. */
    private fun openEmailStep(configure: Workflow.() -> Unit) {
        backend.workflow("wf-email", listOf("EMAIL_VERIFICATION", "PHONE_VERIFICATION"), configure)
        startWorkflow("wf-email")
        launchUi()
        // This workflow does not skip the welcome screen, so its continue button must be pressed
        // first.
        awaitText(string(R.string.start_continue))
        compose.onNodeWithText(string(R.string.start_continue)).performClick()
        awaitText(string(R.string.email_title))
    }

    @Test
    fun codeOfTheServersLength_verifiesTheEmail_andMovesOn() {
        // codeSize 8 makes the backend send eight-digit codes, and the prompt's text is formatted
        // with that length.
        openEmailStep { codeSize = 8 }
        compose.onNode(hasSetTextAction()).performTextInput(email)
        compose.onNodeWithText(string(R.string.email_send_code)).performClick()
        awaitText(string(R.string.email_description_enter_code, 8))
        val code = backend.lastEmailCode(email)!!
        assertEquals(8, code.length)
        // No submit button is pressed: typing the full code is enough for the step to verify it
        // and move on to the phone step.
        compose.onNode(hasSetTextAction()).performTextInput(code)

        awaitText(string(R.string.phone_title))
        val sent = backend.lastJson("/v1/email/verify/")!!
        assertEquals(email, sent.get("email").asString)
        // Both the send request and the check request carry the locale en along with the address.
        assertEquals("en", sent.get("locale").asString)
        val check = backend.lastJson("/v1/email/verify/check/")!!
        assertEquals(listOf(email, code, "en"), listOf("email", "code", "locale").map { check.get(it).asString })
        assertEquals("PHONE_VERIFICATION", backend.lastSession!!.currentStep)
    }

    @Test
    fun sessionEmail_isPrefilled_aWrongCodeShowsTheErrorDialog_andTheUserRetries() {
        openEmailStep { email = this@EmailVerificationTest.email }
        // The prefilled session email shows as a disabled field.
        compose.onNodeWithText(email).assertIsNotEnabled()
        compose.onNodeWithText(string(R.string.email_send_code)).performClick()
        // Without codeSize, the prompt asks for 6 digits.
        awaitText(string(R.string.email_description_enter_code, 6))
        val code = backend.lastEmailCode(email)!!
        // Each digit is shifted up by one modulo 10, so 4 becomes 5 and 9 becomes 0, and every
        // position differs from the real code.
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        assertNotEquals(code, wrong)
        compose.onNode(hasSetTextAction()).performTextInput(wrong)

        awaitText(string(R.string.email_error_code_invalid))
        compose.onNodeWithText(string(R.string.common_ok)).performClick()

        // Resend waits for its countdown, then sends a new code, which verifies.
        compose.onNodeWithText(string(R.string.email_resend_in, "01:00")).assertIsNotEnabled()
        // Twenty-five one-second steps take the countdown from 01:00 to 00:35, and the next 35
        // bring it to zero and enable resend.
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        compose.onNodeWithText(string(R.string.email_resend_in, "00:35")).assertExists()
        repeat(35) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        compose.onNodeWithText(string(R.string.email_resend)).assertIsEnabled().performClick()
        // The countdown restarts at 01:00 after a resend, and the newly sent code is the one
        // typed.
        awaitText(string(R.string.email_resend_in, "01:00"))
        compose.onNode(hasSetTextAction()).performTextInput(backend.lastEmailCode(email)!!)
        awaitText(string(R.string.phone_title))
    }
}
