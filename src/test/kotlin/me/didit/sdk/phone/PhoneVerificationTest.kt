/*
 * Drives the phone verification step through the UI in a workflow whose steps are phone, then
 * email, and checks what the backend received. Each test calls openPhoneStep first: it configures
 * the workflow, starts it, launches the UI and waits for the phone title. pickGermany then works
 * on the screen that openPhoneStep left. The tests cover the number sent in +E.164 form, the
 * channel sent in lower case, the resend countdown advanced through the main looper, a prefilled
 * session number, and a number too short to be sent at all.
 */
package me.didit.sdk.phone

import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest : SdkTestHarness() {

    /** Opens the phone step of a workflow that allows Austria (SMS) and Germany (SMS, WhatsApp, Telegram). */
    private fun openPhoneStep(phoneNumber: String? = null) {
        // phoneNumber defaults to null for the tests that type their own number, and the second
        // test passes one to prefill the screen.
        backend.workflow("wf-phone", listOf("PHONE_VERIFICATION", "EMAIL_VERIFICATION")) {
            this.phoneNumber = phoneNumber
            allowPhoneChannels("AT", "Austria", "sms")
            allowPhoneChannels("DE", "Germany", "sms", "whatsapp", "telegram")
        }
        startWorkflow("wf-phone")
        launchUi()
        awaitText(string(R.string.start_continue))
        compose.onNodeWithText(string(R.string.start_continue)).performClick()
        awaitText(string(R.string.phone_title))
    }

    private fun pickGermany() {
        // The country picker is found by its content description, so that text must stay as it is;
        // waiting for +49 confirms the dial code switched to Germany.
        compose.onNodeWithContentDescription("Select country").performClick()
        awaitText("Germany", substring = true)
        compose.onNodeWithText("Germany", substring = true).performClick()
        awaitText("+49")
    }

    @Test
    fun chosenChannel_sendsTheCode_whichVerifiesTheNumber_andMovesOn() {
        openPhoneStep()
        pickGermany()
        compose.onNode(hasSetTextAction()).performTextInput("151 1234-5678")
        // Telegram is picked from the method list, while the other tests send over the button's
        // WhatsApp default.
        compose.onNodeWithText(string(R.string.phone_choose_another_method)).performClick()
        awaitText(string(R.string.phone_select_method))
        compose.onNodeWithText("Telegram").performClick()
        compose.onNodeWithText(string(R.string.phone_send_code, "Telegram")).performClick()

        awaitText(string(R.string.phone_description_enter_code, 6))
        awaitText("+49 15112345678")
        // The resend label counts down by itself.
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // After 25 one-second idles the label reads 00:35, which fits a countdown that started at
        // 60 seconds.
        compose.onNodeWithText(string(R.string.phone_resend_in, "00:35")).assertExists()
        val sent = backend.lastJson("/v1/phone/verify/")!!
        assertEquals("+4915112345678", sent.get("phone_number").asString)
        assertEquals("telegram", sent.get("preferred_channel").asString)
        // The code typed is the one the backend recorded for this number. No button is pressed
        // after it, yet the email step follows, so entering the code alone submits it.
        compose.onNode(hasSetTextAction()).performTextInput(backend.lastPhoneCode("+4915112345678")!!)
        awaitText(string(R.string.email_title))
        assertEquals("EMAIL_VERIFICATION", backend.lastSession!!.currentStep)
    }

    @Test
    fun sessionNumber_setsTheCountry_andIsSentOverTheDefaultChannel() {
        openPhoneStep(phoneNumber = "+4915112345678")
        awaitText("+49")
        // The national part of the session's number is shown but disabled, so it cannot be edited
        // here.
        compose.onNodeWithText("15112345678").assertIsNotEnabled()
        compose.onNodeWithText(string(R.string.phone_send_code, "WhatsApp")).performClick()
        awaitText(string(R.string.phone_description_enter_code, 6))
        val sent = backend.lastJson("/v1/phone/verify/")!!
        assertEquals(listOf("+4915112345678", "whatsapp"), listOf("phone_number", "preferred_channel").map { sent.get(it).asString })
    }

    @Test
    fun invalidNumber_cannotBeSent_andOneTheServerRefuses_showsItsError() {
        openPhoneStep()
        pickGermany()
        compose.onNode(hasSetTextAction()).performTextInput("151")
        // Three digits are below the validator's minimum of four, so the button is disabled. The
        // click is still made, to prove that no request goes out.
        compose.onNodeWithText(string(R.string.phone_send_code, "WhatsApp")).assertIsNotEnabled().performClick()
        compose.waitForIdle()
        assertNull(backend.lastJson("/v1/phone/verify/"))

        // Four digits pass the local check, so the request is sent as +491512 and the refusal text
        // comes back from the server.
        compose.onNode(hasSetTextAction()).performTextReplacement("1512")
        compose.onNodeWithText(string(R.string.phone_send_code, "WhatsApp")).performClick()
        awaitText("Invalid phone number.")
        assertEquals("+491512", backend.lastJson("/v1/phone/verify/")!!.get("phone_number").asString)
    }
}
